// R8-shrunk name of androidx.core's OnApplyWindowInsetsListener.
package J1

typealias y_2 = androidx.core.view.OnApplyWindowInsetsListener
