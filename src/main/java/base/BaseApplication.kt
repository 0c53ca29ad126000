package base

import android.app.Application

/** The application base; ZaltalinApp does the start-up work. */
open class BaseApplication : Application()
