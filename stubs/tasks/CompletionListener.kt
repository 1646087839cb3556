package tasks

typealias CompletionListener = com.google.android.gms.tasks.OnCompleteListener<Any?>
