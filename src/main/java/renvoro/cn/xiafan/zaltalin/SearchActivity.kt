/*
 * Lets the user type a search keyword or pick a hot search entry, then opens search results and
 * closes itself. The field is prefilled from the KEY_SOURCE intent extra and the keyboard is
 * shown. The hot list arrives asynchronously from the app config and replaces the adapter's
 * contents. Each route to a search (the search button, the keyboard search action and a list row)
 * opens results through Navigator and then calls finish.
 */
package renvoro.cn.xiafan.zaltalin

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import base.BaseActivity
import cn.jufeng66.ddju.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.core.Navigator
import app.databinding.ActivitySearchBinding
import app.databinding.SearchItemBinding
import renvoro.cn.xiafan.data.entity.ZaltalinSearch
import store.DataStore
import utils.ViewUtil

class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    private val initialKeywordLazy: Lazy<String?> = lazy {
        return@lazy intent.getStringExtra("KEY_SOURCE")
    }
    private val dataStore = DataStore.getInstance()
    private val historyAdapter: BaseQuickAdapter<ZaltalinSearch, BaseDataBindingHolder<SearchItemBinding>> =
        object : BaseQuickAdapter<ZaltalinSearch, BaseDataBindingHolder<SearchItemBinding>>(
            R.layout.item_search_history_record
        ) {
            override fun convert(holder: BaseDataBindingHolder<SearchItemBinding>, item: ZaltalinSearch) {
                // A row without a data binding is left unbound.
                val itemBinding = holder.dataBinding?:return

                itemBinding.zaltalin = item
                // Only an is_hot value of exactly true shows the marker icon; false and null both
                // hide it.
                itemBinding.ivImage.visibility = if (item.is_hot == true) View.VISIBLE else View.GONE
                itemBinding.root.setOnClickListener {
                    Navigator.openSearchResults(this@SearchActivity, item.keywords)
                    finish()
                }
            }
        }

    private fun onSearchClick(v: View){
        // Blank or whitespace-only input shows a hint toast and keeps the screen open; otherwise
        // the text is searched as typed, without trimming.
        if (binding.edSearch.text.isNullOrBlank()) {
            showToastResource(R.string.search_hot_toast_text)
        } else {
            Navigator.openSearchResults(this, binding.edSearch.text.toString())
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.recyclerView.adapter = historyAdapter
        // A null extra leaves the field empty.
        binding.edSearch.setText(getInitialKeyword())
        ViewUtil.showKeyboard(binding.edSearch)
        renvoro.cn.xiafan.data.DataSource.instance.getAppConfig {
            // The list is null when the config has no zaltalin_config.
            historyAdapter.setList(it.zaltalin_config?.hot_search)
        }
        binding.tvSearch.setOnClickListener(this::onSearchClick)
        // The keyboard's search action repeats the same blank check and navigation as
        // onSearchClick.
        binding.edSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.edSearch.text.isNullOrBlank()) {
                    showToastResource(R.string.search_hot_toast_text)
                } else {
                    Navigator.openSearchResults(this@SearchActivity, binding.edSearch.text.toString())
                    this@SearchActivity.finish()
                }
            }
            // This returns true for every action, including ones other than search, so the
            // listener always reports the event as handled.
            true
        }
    }

    override fun getDataStore(): DataStore = dataStore

    override val backView: View get() {
        return binding.ivBack
    }

    override fun createBinding(): ActivitySearchBinding =
        ActivitySearchBinding.inflate(layoutInflater)

    @JvmName("getInitialKeyword")
    fun getInitialKeyword(): String? {
        return initialKeywordLazy.value
    }
}
