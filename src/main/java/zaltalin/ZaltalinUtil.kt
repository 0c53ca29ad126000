/*
 * Wraps the short-drama SDK's asynchronous queries in callbacks that deliver lists of Zaltalin,
 * and adds server-backed lists that are completed through the same SDK. Every SDK loader first
 * goes through checkDpStarted, and each SDK result is mapped with Zaltalin.create before it
 * reaches onSuccess. loadForeverZaltalin and loadPlayRecords fetch watch records from the business
 * API and then pass them to loadDramaForRecords. Because of that, they only return dramas once the
 * SDK has started, which initSdk sets off. unlockZaltalin2 updates the local interaction state,
 * posts the unlock to the server and emits an unlock event.
 */
package zaltalin

import androidx.lifecycle.lifecycleScope
import cn.jufeng66.ddju.R
import com.arc.fast.core.ContextHolder
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.nortara.core.base.BaseDialogFragment
import com.nortara.core.base.CoreContainer
import kotlinx.coroutines.launch
import network.request
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.data.FlowEventBut
import renvoro.cn.xiafan.data.entity.PageData
import renvoro.cn.xiafan.data.entity.Zaltalin
import renvoro.cn.xiafan.data.entity.ZaltalinInteraction
import renvoro.cn.xiafan.data.entity.ZaltalinPlatform
import renvoro.cn.xiafan.data.entity.ZaltalinPlayRecord
import renvoro.cn.xiafan.data.event.ZaltalinUnlockEvent
import renvoro.cn.xiafan.data.request.BaseZaltalinPagerRequest
import renvoro.cn.xiafan.data.request.UnlockZaltalinRequest
import util.DimenUtil
import user.UserManager

/**
 * 短剧工具类
 */
object ZaltalinUtil {

    /**
     * 检测短剧sdk是否已启动
     * @param onError
     */
    fun checkDpStarted(onError: ((Int, String?) -> Unit)?): Boolean {
        // When the SDK has not started, the code 1000001 goes to onError if one is given, and
        // false makes the calling loader return without ever calling onSuccess.
        if (!DPSdk.isStartSuccess()) {
            onError?.invoke(1000001, "DPSdk not start success")
            return false
        }
        return true
    }

    /**
     * 获取短剧分类
     * @param onError
     * @param onSuccess
     */
    fun loadCategoryList(
        onError: ((Int, String?) -> Unit)? = null,
        onSuccess: (List<String>?) -> Unit
    ) {
        // The same onError is used by the gate and by the SDK callback, so "not started" and SDK
        // failures reach the caller through one path.
        if (!checkDpStarted(onError)) return
        DPSdk.factory().requestDramaCategoryList(object : IDPWidgetFactory.DramaCategoryCallback {
            override fun onSuccess(categoryList: List<String>) {
                onSuccess.invoke(categoryList)
            }

            override fun onError(code: Int, msg: String?) {
                onError?.invoke(code, msg)
            }
        })
    }

    /***
     * 通过分类获取短剧列表
     * @param category
     * @param offset
     * @param onError
     * @param onSuccess
     */
    fun loadDramaByCategory(
        category: String?,
        offset: Int,
        onError: ((Int, String?) -> Unit)?,
        onSuccess: (List<Zaltalin>?) -> Unit
    ) {
        if (!checkDpStarted(onError)) return
        // A null or blank category skips the request and reports onSuccess(null), so callers must
        // read null as "no results" as well as an empty list.
        if (category.isNullOrBlank()) {
            onSuccess.invoke(null)
            return
        }
        // The page size is fixed at 20 and offset is passed through unchanged, so paging callers
        // advance the offset themselves.
        DPSdk.factory().requestDramaByCategory(
            category,
            offset,
            20,
            object : IDPWidgetFactory.DramaCallback {
                override fun onSuccess(dramaList: List<DPDrama>?, extra: MutableMap<String, Any>?) {
                    // A null dramaList stays null rather than becoming empty, so onSuccess can
                    // receive null even when the request succeeded.
                    val zaltalinList = dramaList?.map {
                        Zaltalin.create(it)
                    }?.toMutableList()
                    onSuccess.invoke(zaltalinList)
                }

                override fun onError(code: Int, msg: String?) {
                    onError?.invoke(code, msg)
                }

            }
        )

    }

    /**
     * 通过短剧id获取短剧信息
     * @param ids 短剧id列表
     * @param onError
     * @param onSuccess
     */
    fun loadDramaByIds(ids: List<String?>?, onError: ((Int, String?) -> Unit)?, onSuccess: (List<Zaltalin>?) -> Unit) {
        if (!checkDpStarted(onError)) return
        // A null or empty id list answers onSuccess(null) without calling the SDK.
        if (ids.isNullOrEmpty()) {
            onSuccess.invoke(null)
            return
        }
        val movieIds = mutableListOf<Long>()
        // Null ids and ids that do not parse as Long are dropped silently. For example, ["12",
        // null, "x"] requests only [12]. If none parse, the SDK is still asked with an empty list.
        for (id in ids) {
            val movieId = id?.toLongOrNull()
            if (movieId != null) {
                movieIds.add(movieId)
            }
        }
        DPSdk.factory().requestDrama(movieIds, object : IDPWidgetFactory.DramaCallback {
            override fun onSuccess(dramaList: List<DPDrama>?, map: MutableMap<String, Any>?) {
                val zaltalinList = dramaList?.map {
                    Zaltalin.create(it)
                }?.toMutableList()
                onSuccess.invoke(zaltalinList)
            }

            override fun onError(code: Int, msg: String?) {
                onError?.invoke(code, msg)
            }

        })
    }

    /**
     * 获取全部短剧
     * @param offset
     * @param onError
     * @param onSuccess
     */
    fun loadAllDrama(offset: Int, onError: ((Int, String?) -> Unit)?, onSuccess: (List<Zaltalin>?) -> Unit) {
        if (!checkDpStarted(onError)) return
        // This uses the same fixed page size of 20 as the category and search loaders.
        DPSdk.factory().requestAllDrama(offset, 20, false, object : IDPWidgetFactory.DramaCallback {
            override fun onSuccess(dramaList: List<DPDrama>?, map: MutableMap<String, Any>?) {
                val zaltalinList = dramaList?.map {
                    Zaltalin.create(it)
                }?.toMutableList()
                onSuccess.invoke(zaltalinList)
            }

            override fun onError(code: Int, msg: String?) {
                onError?.invoke(code, msg)
            }

        })
    }

    /**
     * 根据短剧观看记录获取短剧信息
     * @param records 观看记录
     * @param onError
     * @param onSuccess
     */
    fun loadDramaForRecords(
        records: List<ZaltalinPlayRecord>?,
        onError: ((Int, String?) -> Unit)?,
        onSuccess: (List<Zaltalin>?) -> Unit
    ) {
        if (!checkDpStarted(onError)) return
        if (records.isNullOrEmpty()) {
            onSuccess.invoke(null)
            return
        }
        // This builds a map from movie id to the record's index, dropping records whose movie_id
        // is null or not numeric. With duplicate ids, toMap keeps the later one. For example,
        // ("7", 3) then ("7", 5) gives {7=5}.
        val recordMap = records.mapNotNull { record ->
            val movieId = record.movie_id
            val id = movieId?.toLongOrNull()
            if (id != null) {
                id to record.index
            } else {
                null
            }
        }.toMap()
        // Only the ids are sent. The indexes are joined back by drama id in onSuccess, so the
        // order the SDK returns them in does not matter.
        DPSdk.factory().requestDrama(recordMap.keys.toList(), object : IDPWidgetFactory.DramaCallback {
            override fun onSuccess(dramaList: List<DPDrama>?, map: MutableMap<String, Any>?) {
                val zaltalinList = dramaList?.map {
                    // If the SDK returns a drama whose id is not among the requested keys, create
                    // receives a null index for it.
                    Zaltalin.create(it, recordMap[it.id])
                }?.toMutableList()
                onSuccess.invoke(zaltalinList)
            }

            override fun onError(code: Int, msg: String?) {
                onError?.invoke(code, msg)
            }
        })
    }

    /**
     * 获取推荐短剧
     * @param offset
     * @param onError
     * @param onSuccess
     */
    fun loadRecommendDrama(
        offset: Int,
        size: Int = 20,
        onError: ((Int, String?) -> Unit)? = null,
        onSuccess: (List<Zaltalin>?) -> Unit
    ) {
        if (!checkDpStarted(onError)) return
        // Unlike the other SDK loaders, the page size here comes from the caller and defaults to
        // 20.
        DPSdk.factory().requestAllDramaByRecommend(offset, size, object : IDPWidgetFactory.DramaCallback {
            override fun onSuccess(dramaList: List<DPDrama>?, map: MutableMap<String, Any>?) {
                val zaltalinList = dramaList?.map {
                    Zaltalin.create(it)
                }?.toMutableList()
                onSuccess.invoke(zaltalinList)
            }

            override fun onError(code: Int, msg: String?) {
                onError?.invoke(code, msg)
            }

        })
    }

    /**
     * 搜索短剧
     * @param word
     * @param most 相关性
     * @param offset
     * @param onError
     * @param onSuccess
     */
    fun searchDrama(
        word: String?,
        most: Boolean = true,
        offset: Int,
        onError: ((Int, String?) -> Unit)? = null,
        onSuccess: (List<Zaltalin>?) -> Unit
    ) {
        if (!checkDpStarted(onError)) return
        // word is passed as given, including null or blank. There is no early return like the one
        // in loadDramaByCategory.
        DPSdk.factory().searchDrama(
            word,
            most,
            offset,
            20,
            object : IDPWidgetFactory.DramaCallback {
                override fun onSuccess(dramaList: List<DPDrama>?, map: MutableMap<String, Any>?) {
                    val zaltalinList = dramaList?.map {
                        Zaltalin.create(it)
                    }?.toMutableList()
                    onSuccess.invoke(zaltalinList)
                }

                override fun onError(code: Int, msg: String?) {
                    onError?.invoke(code, msg)
                }

            })

    }

    /**
     * 加载常看列表
     * @param coreContainer
     * @param page
     * @param onError
     * @param onSuccess
     */
    fun loadForeverZaltalin(
        coreContainer: CoreContainer,
        dialog: BaseDialogFragment<*>? = null,
        page: Int,
        onError: ((Int, String?) -> Unit)? = null,
        onSuccess: ((PageData<Zaltalin>) -> Unit),
    ) {
        // This is a two-stage load: the server returns a page of records plus a total count, and
        // then the SDK turns the records into dramas.
        DataSource.instance.businessAPI.getForeverZaltalin(BaseZaltalinPagerRequest(ZaltalinPlatform.Toutiao, page)).request(
            coreContainer,
            dialog
        ) { response ->
            if (response.isSuccess) {
                val data = response.data
                // If data or its list is null, loadDramaForRecords answers null and PageData
                // carries the server count with null records. If the SDK has not started, only
                // onError fires.
                loadDramaForRecords(data?.list, onError) { records ->
                    onSuccess.invoke(PageData(response.data?.count ?: 0, records))

                }
            } else {
                // Server failures use the same onError as SDK failures, so the callback receives
                // codes from both sources.
                onError?.invoke(response.code, response.message)
            }
        }
    }

    /**
     * 短剧观看记录
     * @param coreContainer
     * @param page
     * @param onError
     * @param onSuccess
     */
    fun loadPlayRecords(
        coreContainer: CoreContainer,
        dialog: BaseDialogFragment<*>? = null,
        page: Int,
        onError: ((Int, String?) -> Unit)? = null,
        onSuccess: (List<Zaltalin>?) -> Unit
    ) {
        // Here the response data is the record list itself, and the result is not wrapped in
        // PageData, so callers get no total count.
        DataSource.instance.businessAPI.getZaltalinPlayRecord(BaseZaltalinPagerRequest(ZaltalinPlatform.Toutiao, page)).request(
            coreContainer,
            dialog
        ) {
            if (it.isSuccess) {
                // onSuccess is handed straight through, so null, empty and SDK-error cases behave
                // exactly as they do in loadDramaForRecords.
                loadDramaForRecords(it.data, onError, onSuccess)
            } else {
                onError?.invoke(it.code, it.message)
            }
        }
    }

    /**
     * 初始化短剧sdk
     * @param callback
     */
    fun initSdk(callback: (() -> Unit)?) {
        // init must run before start. The debug flag follows UserManager.isDebug().
        DPSdk.init(
            ContextHolder.instance.context,
            "SDK_Setting_5429440.json",
            DPSdkConfig.Builder()
                .debug(UserManager.isDebug())
                .build()
        )
        // callback runs only on success. On failure the message is discarded and nothing is
        // reported, so later loaders keep failing at checkDpStarted.
        DPSdk.start { success: Boolean, _: String ->
            if (success) {
                callback?.invoke()
            }
        }
    }

    /**
     * 解锁短剧2（激励）
     * @param coreContainer
     * @param adCode
     * @param zaltalin
     * @param zaltalinInteraction
     */
    fun unlockZaltalin2(
        coreContainer: CoreContainer,
        adCode: Int,
        zaltalin: Zaltalin,
        zaltalinInteraction: ZaltalinInteraction
    ) {
        val userInfo = UserManager.getUserInfo()
        // A VIP user returns before anything else: no toast, no local unlock, no request and no
        // event.
        if (userInfo?.isVip == true) return
        // The toast formats adCode into the ad_unlock_tips string resource before the unlock is
        // applied.
        coreContainer.showShortToast(DimenUtil.getString(R.string.ad_unlock_tips, adCode))
        // The list returned by unlock is the one sent to the server and carried in the event, so
        // both receivers see the same unlocked entries.
        val list = zaltalinInteraction.unlock(zaltalin, adCode)
        // Nothing waits for this request, so listeners are told of the unlock whatever the server
        // answers. The container is passed so that the call resolves to the sending extension,
        // not Call's own request() that only builds it.
        DataSource.instance.businessAPI.unlockZaltalin(UnlockZaltalinRequest(ZaltalinPlatform.Toutiao, zaltalin.id, list)).request(coreContainer)
        // emit is a suspending call, hence the coroutine. The coroutine is tied to the container's
        // lifecycle, so destroying the owner before it runs can cancel the event while the server
        // request has already been sent.
        coreContainer.lifecycleOwner.lifecycleScope.launch {
            FlowEventBut.zaltalinUnlockEvent.emit(
                ZaltalinUnlockEvent(
                    zaltalin.id,list))
        }

    }


}
