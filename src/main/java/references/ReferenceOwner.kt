package references

/** Owns tracked references and is told nothing more than that it holds them. */
interface ReferenceOwner
