package app.ui

import app.functional.ValueSupplier
import com.welnenor.reliableway.lkk.activity.ResultVpnActivity

// The names the result screens' dialog tasks give their positive actions.
typealias ResultHistoryAction = HistoryLambda
typealias ResultReportAction = ReportLambda

/** ResultVpnFinishAction as the ValueSupplier that PromptDialog takes (it is a plain Function0). */
fun ResultVpnAction(activity: ResultVpnActivity, index: Int) = ValueSupplier { ResultVpnFinishAction(activity, index).invoke() }
