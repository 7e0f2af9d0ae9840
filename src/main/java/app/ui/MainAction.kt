package app.ui

/** The name MainDialogDelayTask and MainSecondDialogTask give to MainActionLambda. */
typealias MainAction = MainActionLambda
