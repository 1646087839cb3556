/*
 * Holds the input-merger log tag, built with WorkLogger's tag prefix.
 */
package app.work

object InputMergerTag {

  val TAG = WorkLogger.tagWithPrefix("InputMerger")
}
