/*
 * Shows the home list of countdowns in a RecyclerView with a search box, swipe-left deletion into
 * a recycle table, and a floating suspend ad. onCreateView builds the view, wires the listeners,
 * attaches the swipe helper and starts a HomeListLoader. A list refresh reaches the screen through
 * FragmentHandler on the main looper, and a RefreshEvent from EventBus starts a new loader.
 * countdownList and allCountdowns are shared by the handler, the swipe callback and
 * filterCountdowns, and the adapter is refreshed with either countdownList itself or a filtered
 * copy.
 */
package com.beltedor.countdown.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_SETTLING
import app.theme.ThemeResources
import app.ui.callback.AdExtraParamsBuilder
import app.ui.callback.AdSizeCustom
import app.ui.callback.HomeDetailsClickListener
import app.ui.callback.HomeSearchActionListener
import app.ui.callback.SearchTextWatcher
import app.ui.callback.SuspendAdCloseListener
import app.util.DateUtils
import app.util.StringNullUtils
import base.activity.BaseFragment
import cn.zalretro.adsuyi.ad.ADSuyiSuspendAd
import cn.zalretro.adsuyi.util.ADSuyiDisplayUtil
import com.example.theme.ThemeManager
import com.beltedor.countdown.R
import com.beltedor.countdown.adapter.HomeAdapter
import com.beltedor.countdown.application.MyApplication
import com.beltedor.countdown.databinding.HomeFragmentLayoutBinding
import com.beltedor.countdown.db.CountdownSql
import com.beltedor.countdown.db.RecycleSql
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import event.RefreshEvent
import com.alibaba.android.arouter.launcher.ARouter
import listener.DialogClickListener
import model.CountdownItem
import org.greenrobot.eventbus.ThreadMode
import org.litepal.crud.DataSupport
import java.lang.ref.WeakReference

class HomeFragment : BaseFragment(), ThemeManager.ThemeChangeListener, View.OnClickListener {

    lateinit var binding: HomeFragmentLayoutBinding

    /**
     * Last scroll state seen, so the ad is tucked away only when scrolling leaves idle, and not
     * again when dragging turns into settling.
     */
    private var scrollState = SCROLL_STATE_IDLE
    @JvmField val countdownList = ArrayList<CountdownItem>()
    /**
     * Kept alongside countdownList: a swipe removes the item from both lists, and this list's size
     * gives the total count shown in the search title.
     */
    @JvmField val allCountdowns = ArrayList<CountdownItem>()
    private val layoutManager =
        LinearLayoutManager(MyApplication.myApplication, RecyclerView.VERTICAL, false)
    private val adapter = HomeAdapter()
    /**
     * Message code that FragmentHandler acts on, so any sender must use this value as what.
     */
    var homeListCode = 100
    /**
     * Holds the fragment weakly so a queued message does not keep a destroyed fragment alive;
     * onDestroy also drops all pending messages and callbacks.
     */
    @JvmField val handler = FragmentHandler(WeakReference(this))
    class FragmentHandler(val wrFragment: WeakReference<HomeFragment>) :
        Handler(Looper.getMainLooper()) {

        @SuppressLint("RestrictedApi")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val fragment = wrFragment.get()
            // Only messages whose what equals homeListCode (100) refresh the list; any other code is
            // dropped.
            if (fragment != null && msg.what == fragment.homeListCode) {
                // Refreshes with the whole countdownList, not the search filter, so any text in
                // etSearch is not applied to this refresh.
                fragment.adapter.getRefresh(fragment.requireContext(), fragment.countdownList)
                if (fragment.countdownList.size > 0) {
                    fragment.binding.rvRecycler.visibility = View.VISIBLE
                    fragment.binding.llNoCountdown.visibility = View.GONE
                } else {
                    fragment.binding.rvRecycler.visibility = View.GONE
                    fragment.binding.llNoCountdown.visibility = View.VISIBLE
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeFragmentLayoutBinding.inflate(layoutInflater, container, false)

        // Builds a floating ad inside flAd, sized 60 by 60 dp, with an auto refresh interval of 30
        // and a close listener that receives both this fragment and the ad.
        val adSuspendSuyi = ADSuyiSuspendAd(this, binding.flAd)
        val extraParams = AdExtraParamsBuilder()
            .adSize(
                AdSizeCustom(
                    ADSuyiDisplayUtil.dp2px(60),
                    ADSuyiDisplayUtil.dp2px(60)
                )
            )
            .build()
        adSuspendSuyi.localExtraParams = extraParams
        adSuspendSuyi.autoRefreshInterval = 30
        adSuspendSuyi.setListener(SuspendAdCloseListener(this, adSuspendSuyi))
        adSuspendSuyi.loadAd("YOUR_SUSPEND_AD_POSITION_ID")

        ARouter.getInstance().inject(this)

        binding.llCloseSearch.setOnClickListener(this)
        binding.rvRecycler.layoutManager = layoutManager
        binding.rvRecycler.adapter = adapter
        // Applies the current theme once at creation; onThemeChanged ignores the argument.
        onThemeChanged("")
        binding.etSearch.addTextChangedListener(SearchTextWatcher(this))
        binding.llCloseSearch.setOnClickListener(DialogClickListener(this, 1))
        binding.etSearch.setOnEditorActionListener(HomeSearchActionListener(this))
        adapter.onClickItemListen(HomeDetailsClickListener(this))

        // Only left swipes are enabled, and drag-to-reorder is turned off because onMove returns
        // false.
        val itemTouchHelper =
            ItemTouchHelper(object :
                ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    return false
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // The adapter position indexes the list the adapter shows, which after a
                    // search is the filtered copy.
                    val position = viewHolder.adapterPosition
                    val swipedItem = adapter.countdownList[position]
                    // Move the swiped countdown into the recycle bin table before deleting it
                    RecycleSql().apply {
                        this.id = swipedItem.id.toInt()
                        this.title = swipedItem.titleItem
                        this.content = swipedItem.contentItem
                        this.time = swipedItem.timeItem
                        this.futureTime = swipedItem.futureTimeItem
                        this.isCountdownTop = "2"
                        // bgId must be non-null here; the !! throws otherwise, before anything is
                        // saved or deleted.
                        this.imgBgId = swipedItem.bgId!!
                        this.imgBgString = swipedItem.bgString.toString()
                        this.currentTime = DateUtils.getSystemDate()
                    }.save()
                    // The countdown row is deleted only after its recycle copy has been saved.
                    DataSupport.delete(
                        CountdownSql::class.java,
                        swipedItem.id
                    )
                    countdownList.remove(swipedItem)
                    allCountdowns.remove(swipedItem)
                    // Passing the RecyclerView rather than null re-applies the current search to
                    // the shorter list and leaves the keyboard as it is.
                    filterCountdowns(binding.rvRecycler)
                    // This check uses countdownList, which can still be non-empty while the
                    // filtered view is empty; filterCountdowns has already set the placeholder for
                    // that case.
                    if (countdownList.isEmpty()) {
                        binding.rvRecycler.visibility = View.GONE
                        binding.llNoCountdown.visibility = View.VISIBLE
                    }
                }
            })
        itemTouchHelper.attachToRecyclerView(binding.rvRecycler)

        HomeListLoader(this).start()

        binding.rvRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Tuck the floating ad mostly off-screen while scrolling, bring it back when idle
                if (scrollState == SCROLL_STATE_IDLE && (newState == SCROLL_STATE_DRAGGING || newState == SCROLL_STATE_SETTLING)) {
                    // A negative right margin of 58 dp pushes flAd past the right edge at half
                    // alpha; on idle it returns to a 16 dp margin at full alpha.
                    setRlSuspensionAdRightMargin(-ADSuyiDisplayUtil.dp2px(58))
                    setRlSuspensionAdAlpha(0.5f)
                } else if (newState == SCROLL_STATE_IDLE) {
                    setRlSuspensionAdRightMargin(ADSuyiDisplayUtil.dp2px(16))
                    setRlSuspensionAdAlpha(1f)
                }
                scrollState = newState
            }
        })

        return binding.root
    }

    /**
     * Filters countdownList by the trimmed search text with a case-insensitive title match, so
     * "bir" keeps "Birthday"; an empty text matches every item, since every string contains the
     * empty string. The adapter receives the filtered copy, the placeholder shows when nothing
     * matches, and the title reads as all 5 countdowns, there are 2 countdowns, built from string
     * resources. A null view hides the soft keyboard; a non-null view leaves it open.
     */
    fun filterCountdowns(view: View?) {
        val searchText = binding.etSearch.text.toString().trim()
        val filteredCountdowns = ArrayList<CountdownItem>()
        for (item in countdownList) {
            val title = item.titleItem
            // Items without a title always match
            if (title?.contains(searchText, ignoreCase = true) != false) {
                filteredCountdowns.add(item)
            }
        }
        adapter.getRefresh(requireContext(), filteredCountdowns.toMutableList())
        if (filteredCountdowns.isEmpty()) {
            binding.rvRecycler.visibility = View.GONE
            binding.llNoCountdown.visibility = View.VISIBLE
        } else {
            binding.rvRecycler.visibility = View.VISIBLE
            binding.llNoCountdown.visibility = View.GONE
        }
        binding.tvSearchTitle.text =
            getString(R.string.all) + allCountdowns.size + getString(R.string.countdown) + "！" +
                    getString(R.string.there_are) + filteredCountdowns.size + getString(R.string.countdown)
        // The search title is shown only while the search box holds text, as judged after
        // StringNullUtils.nullJudgement.
        if (TextUtils.isEmpty(StringNullUtils.nullJudgement(binding.etSearch.text.toString()))) {
            binding.tvSearchTitle.visibility = View.GONE
        } else {
            binding.tvSearchTitle.visibility = View.VISIBLE
        }
        if (view == null) {
            val imm =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
        }
    }

    override fun onClick(view: View?) {
        if (view == binding.llCloseSearch) {
            binding.etSearch.text.clear()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        // The isRegistered checks pair with onStart, so returning to the fragment never registers
        // it twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: RefreshEvent) {
        HomeListLoader(this).start()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onThemeChanged(currentTheme: String?) {
        // Reads the theme from ThemeManager rather than from the currentTheme argument, so callers
        // may pass any string.
        val theme = ThemeManager.getInstance(requireContext()).currentTheme
        binding.homeLl.setBackgroundColor(
            ThemeResources.getColor(
                requireContext(),
                theme,
                R.color.divider_background
            )
        )
    }

    fun setRlSuspensionAdAlpha(alpha: Float) {
        binding.flAd.alpha = alpha
    }

    fun setRlSuspensionAdRightMargin(margin: Int) {
        // Assumes flAd sits in a RelativeLayout, because the cast throws otherwise; the params are
        // set back so that layout picks up the new margin.
        val lp = binding.flAd.layoutParams as RelativeLayout.LayoutParams
        lp.rightMargin = margin
        binding.flAd.layoutParams = lp
    }
}
