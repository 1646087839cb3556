package K7

/** Entry point of the DI components for this screen; the component classes implement it. */
interface AddressComponent
