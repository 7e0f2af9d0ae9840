package P4

// kotlinx.coroutines.Dispatchers.Default under the type name ResultHistoryActivity declares.
class d_2 : BackgroundDispatcher()
