// Shrunk names that c_2 (an R8-merged lambda class) calls: a Braze JS-interface lambda and members of
// kotlinx.serialization's descriptors and builders.
package com.braze.ui.inappmessage.jsinterface

import com.braze.BrazeUser
import com.braze.enums.Gender
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

/** UserJavascriptInterfaceBase.setGender's body. */
object InAppMessageUserJavascriptInterfaceLambdas {
    fun G(gender: Gender, user: BrazeUser) {
        user.setGender(gender)
    }
}

/** ClassSerialDescriptorBuilder.element(name, descriptor). */
fun ClassSerialDescriptorBuilder.addElement(name: String, descriptor: SerialDescriptor) = element(name, descriptor)

/** SerialDescriptor.serialName. */
fun SerialDescriptor.a(): String = serialName

/** The annotations of the polymorphic base class. */
val PolymorphicSerializer<*>.annotations: List<Annotation>
    get() = descriptor.annotations
