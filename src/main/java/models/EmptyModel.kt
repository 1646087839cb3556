package models

/** A model that carries no data. */
class EmptyModel
