package viewmodel

import androidx.lifecycle.ViewModel
import renvoro.cn.xiafan.data.DataSource

/** The main screen's shared view model (activity scope): the tabs and bindings reach the data layer through it. */
class CategoryViewModel : ViewModel() {
    val dataSource: DataSource = DataSource.instance
}
