package scheduling

import P4.BackgroundDispatcher

// kotlinx.coroutines.Dispatchers.Default under the type name CheckActivity declares.
class CoroutineDispatcherHolder : BackgroundDispatcher()
