/*
 * Bundles several one-argument bodies into a single Function1, where a selects the body and b
 * supplies the captured object it works on. Several branches fill a ClassSerialDescriptorBuilder
 * from a serializer-related holder and return Unit. Two branches format an element by index as
 * "name: text", and one stores a JSON element under a tag. One delegates to a Braze user helper.
 * The fallback ignores p1 and returns b cast to a serializer.
 */
package com.braze.ui.inappmessage.jsinterface

import Ed.BuiltinSerializers
import Fd.h_2
import Hd.k0_2
import kotlinx.serialization.builtins.serializer
import builders.DescriptorBuilders
import com.braze.BrazeUser
import com.braze.enums.Gender
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.PolymorphicSerializer
import generated.ScreenDescriptor
import kotlin.String.Companion as StringCompanionObject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import serializers.SerializerHolder
import writers.NodeBuilder
import com.braze.ui.inappmessage.jsinterface.InAppMessageUserJavascriptInterfaceLambdas

/** Runs one of several function bodies, chosen by [a], on the captured value [b]. */
class c_2(
    val b: Any,
    val a: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (a) {
        // Hands the captured Gender and the incoming BrazeUser to G and returns whatever G
        // produces.
        0 -> InAppMessageUserJavascriptInterfaceLambdas.G(b as Gender, p1 as BrazeUser)
        1 -> { val it = p1 as ClassSerialDescriptorBuilder
            val serializerHolder = b as SerializerHolder
            val descriptorProvider = serializerHolder.first
            val descriptor = descriptorProvider?.descriptor
            // If first or its descriptor is null, the annotations fall back to an empty list instead of
            // failing.
            val annotations = descriptor?.annotations ?: emptyList()
            it.annotations = annotations
            Unit
        }

        2 -> { val descriptorBuilder = p1 as ClassSerialDescriptorBuilder
            val polymorphicClassHolder = b as PolymorphicSerializer<*>
            BuiltinSerializers.c(StringCompanionObject)
            // The descriptor gets two elements: a string "type" and a contextual "value" whose
            // serial name embeds the base class simple name. For example, a base class Shape gives
            // kotlinx.serialization.Polymorphic<Shape>.
            descriptorBuilder.addElement("type", String.serializer().descriptor)
            descriptorBuilder.addElement("value", DescriptorBuilders.buildDescriptor("kotlinx.serialization.Polymorphic<" + polymorphicClassHolder.baseClass.simpleName + '>', SerialKind.CONTEXTUAL, emptyArray<SerialDescriptor>()))
            // The polymorphic serializer's own annotations become the class-level annotations of
            // the built descriptor.
            descriptorBuilder.annotations = polymorphicClassHolder.annotations
            Unit
        }

        3 -> { val index = p1 as Int
            val serialDescriptorImpl = b as h_2
            // Pairs the name at index in f with the a() text of the entry at the same index in g.
            // For example, index 0 with name "id" yields "id: " followed by that text, and an
            // index beyond f's range throws.
            serialDescriptorImpl.f[index] + ": " + serialDescriptorImpl.g[index].a()
        }

        4 -> { val builder = p1 as ClassSerialDescriptorBuilder
            val screenDescriptor = b as ScreenDescriptor
            builder.annotations = screenDescriptor.annotations
            Unit
        }

        5 -> { val index = p1 as Int
            val pluginGeneratedSerialDescriptor = b as k0_2
            // Same shape as kind 3, but the names come from e and the right-hand text from
            // h(index).
            pluginGeneratedSerialDescriptor.e[index] + ": " + pluginGeneratedSerialDescriptor.h(index).a()
        }

        6 -> { val serialDescriptorBuilder = p1 as ClassSerialDescriptorBuilder
            val serializerHolder2 = b as SerializerHolder
            // The !! on first throws when the holder has no first serializer. second and third are
            // cast to KSerializer and add their descriptors under the fixed names "second" and
            // "third".
            serialDescriptorBuilder.addElement("first", serializerHolder2.first!!.descriptor)
            serialDescriptorBuilder.addElement("second", (serializerHolder2.second as KSerializer<*>).descriptor)
            serialDescriptorBuilder.addElement("third", (serializerHolder2.third as KSerializer<*>).descriptor)
            Unit
        }

        7 -> { val id = p1 as JsonElement
            val state = b as NodeBuilder
            // Stores the incoming JsonElement under the last entry of tags, so it attaches to the
            // most recently added tag.
            state.putNode(state.tags.last(), id)
            Unit
        }

        else -> b as KSerializer<Any?>
    }
}
