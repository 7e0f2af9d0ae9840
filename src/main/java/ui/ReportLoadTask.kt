package ui

import android.widget.ImageView
import android.widget.TextView
import app.ui.CityListAdapter
import callback.ViewBinder
import com.welnenor.reliableway.lkk.activity.ResultReportActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that ResultReportActivity.loadData launches when a tunnel comes up: the report shows the new host's city,
 * country and flag, as onCreate does for the host it started with.
 */
class ReportLoadTask(
    private val activity: ResultReportActivity,
    private val binder: ViewBinder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val host = binder.host
        val binding = activity.binding
        (binding.titleText as TextView).text = host.city ?: "--"
        (binding.subtitleText as TextView).text = host.country ?: "--"
        (binding.icon as ImageView).setImageResource(CityListAdapter.flagFor(host.country ?: "--"))
    }
}
