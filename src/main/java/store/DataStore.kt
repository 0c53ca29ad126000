package store

/** The data store a screen hands out through `getDataStore()`; one per process. */
class DataStore private constructor() {
    companion object {
        private val shared by lazy { DataStore() }

        fun getInstance(): DataStore = shared
    }
}
