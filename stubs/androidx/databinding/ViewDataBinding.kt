// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime is not served here): the one
// class is S1.h_2, the name the generated bindings use.
package androidx.databinding

typealias ViewDataBinding = S1.h_2
