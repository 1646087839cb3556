package input

typealias TextInputSession = android.widget.TextView
