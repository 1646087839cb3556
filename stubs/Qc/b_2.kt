// Stands for Hilt's GeneratedComponentManager, whose generatedComponent() R8 renamed to b().
package Qc

interface b_2 {
    fun b(): Any
}
