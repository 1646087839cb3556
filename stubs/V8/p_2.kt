// Stand-in for the Facebook SDK's FacebookDialogBase.ModeHandler (shrunk V8.p_2).
package V8

abstract class p_2
