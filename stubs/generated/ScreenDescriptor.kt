package generated

typealias ScreenDescriptor = enumserial.ScreenDescriptor
