/*
 * Shows a paged, pull-to-refresh list of merchants loaded from the "dcres" interface and filtered
 * by a category id (cid) and area ids (aid, qid) picked in two drop-down selectors. init sets up
 * the title, wires both selectors, binds the adapter over mListModel and then starts the first
 * load. Each successful response updates paging and replaces or appends rows. On the first success
 * only, the same response also fills the ad banner and both selectors. A selector pick or a
 * LOCATION_CHANGE_DC event reloads from page 1 with the current filter ids.
 */
package com.raltedex.dc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.raltedex.constant.Constant;
import com.raltedex.dc.SearchActivity_dc;
import com.raltedex.dc.SearchLocationActivity_dc;
import com.raltedex.dc.StoreDetailActivity_dc;
import com.raltedex.dc.adapter.CategoryQuanLeftAdapter_dc;
import com.raltedex.dc.adapter.CategoryQuanRightAdapter_dc;
import com.raltedex.dc.adapter.CategoryStoreAdapter_dc;
import com.raltedex.dc.adapter.ReservationListAdapter_dc;
import com.raltedex.dc.config.AppConfig_dc;
import com.raltedex.dc.model.Bcate_listModel;
import com.raltedex.dc.model.Dcres_indexActModel;
import com.raltedex.dc.model.IndexActAdvsModel;
import com.raltedex.dc.model.MerchantDcModel;
import com.raltedex.dc.model.Quan_listModel;
import com.raltedex.event.EnumEventTag;
import com.raltedex.fragment.BaseFragment;
import com.raltedex.http.InterfaceServer;
import com.raltedex.http.SDRequestCallBack;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.title.SDTitleItem;
import com.raltedex.library.utils.SDCollectionUtil;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.view.SD2LvCategoryView;
import com.raltedex.library.view.SD2LvPoper;
import com.raltedex.library.view.SDLvCategoryView;
import com.raltedex.model.PageModel;
import com.raltedex.model.RequestModel;
import com.raltedex.work.AppRuntimeWorker;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.sunday.eventbus.SDBaseEvent;

import java.util.ArrayList;
import java.util.List;

import xin.bobojia.www.R;

public class ReservationListFragment_dc extends BaseFragment
{

	/**
	 * Tracks the current page; increment() reports whether another page exists, and update() takes
	 * the server's paging from each response.
	 */
	private PageModel mPage = new PageModel();

	// 分类
	private int cid;
	// 子商圈id
	private int qid;
	// 商圈id
	private int aid;

	/**
	 * Last successful response, kept as the source for the one-time banner and selector binding.
	 */
	private Dcres_indexActModel mActModel;
	/**
	 * Backing list shared with mAdapter; updateAdapterByList mutates it in place rather than
	 * replacing it.
	 */
	private List<MerchantDcModel> mListModel = new ArrayList<>();
	private ReservationListAdapter_dc mAdapter;

	@ViewInject(R.id.lcv_left)
	private SDLvCategoryView<Bcate_listModel> mCvLeft;

	@ViewInject(R.id.lcv_right)
	private SD2LvCategoryView<Quan_listModel, Quan_listModel> mCvRight;
	@ViewInject(R.id.ptrlv_content)
	private PullToRefreshListView mPtrlv_content;

	/**
	 * These three flags make each bind method act once; they are cleared after the first binding
	 * and nothing here sets them back to true.
	 */
	private boolean mIsNeedBindLeftCategory = true;
	private boolean mIsNeedBindRightCategory = true;
	private boolean mIsNeedBindAdvs = true;
	/**
	 * Kept in a field so the banner's close listener can remove this same instance.
	 */
	private HomeAdvsFragment_dc mFragAdvs;

	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		setmTitleType(Constant.TitleType.TITLE);
		return setContentView(R.layout.frag_reservation_list_dc);
	}

	@Override
	protected void init()
	{
		// updateLocation runs after initTitle so a stored address overwrites the placeholder title
		// text, and bindDefaultData runs before the first request because onSuccess needs
		// mAdapter.
		initTitle();
		updateLocation();
		initSDLvCategoryView();
		bindDefaultData();
		initPullToRefreshListView();
	}

	private void initPullToRefreshListView()
	{
		mPtrlv_content.setMode(PullToRefreshBase.Mode.BOTH);
		mPtrlv_content.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
		{

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
			{
				mPage.resetPage();
				requestData(false);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
			{
				// When no further page exists, no request runs and so no onFinish will stop the
				// spinner, which is why it is completed here by hand.
				if (mPage.increment())
				{
					requestData(true);
				} else
				{
					mPtrlv_content.onRefreshComplete();
					SDToast.showToast("未找到更多数据");
				}
			}
		});
		mPtrlv_content.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				MerchantDcModel model = mAdapter.getItem((int) id);
				Intent intent = new Intent(getActivity(), StoreDetailActivity_dc.class);
				intent.putExtra("extra_id", model.getId());
				intent.putExtra("extra_index", 1);
				startActivity(intent);
			}
		});
		// setRefreshing() only shows the spinner (it calls no listener), so the first load is
		// started here.
		mPtrlv_content.setRefreshing();
		requestData(false);
	}

	private void bindDefaultData()
	{
		mAdapter = new ReservationListAdapter_dc(mListModel, getActivity());
		mPtrlv_content.setAdapter(mAdapter);
	}

	private void initSDLvCategoryView()
	{
		mCvLeft.getViewConfig(mCvLeft.mIvRight)
		.setImageNormalResId(R.drawable.ic_arrow_down_gray_solid_category_dc)
		.setImageSelectedResId(R.drawable.ic_arrow_up_main_color_solid_category_dc);
		mCvLeft.setStateNormal();
		mCvLeft.setListener(new SDLvCategoryView.SDLvCategoryViewListener()
		{
			@Override
			public void onItemSelected(int position)
			{
				// Only cid changes here; aid and qid keep their values, so the category and area
				// filters combine.
				Bcate_listModel item = mCvLeft.getSelectedItem();
				cid = item.getId();
				requestData(false);
			}
		});

		mCvRight.getViewConfig(mCvRight.mIvRight)
		.setImageNormalResId(R.drawable.ic_arrow_down_gray_solid_category_dc)
		.setImageSelectedResId(R.drawable.ic_arrow_up_main_color_solid_category_dc);
		mCvRight.setStateNormal();

		mCvRight.setNotifyDirecter(new SD2LvPoper.NotifyDirecter()
		{

			@Override
			public boolean isNotifyDirectly()
			{
				// Returns true when the chosen area has no sub-areas, or exactly one sub-area
				// whose id is 0. For example, sub-areas [{id 0}] give true, while [{id 0}, {id 5}]
				// give false.
				boolean result = false;
				Quan_listModel quanModel = mCvRight.getSelectedItemLeft();
				List<Quan_listModel> listModel = quanModel.getQuan_sub();
				if (SDCollectionUtil.isEmpty(listModel))
				{
					result = true;
				} else if (listModel.size() == 1)
				{
					Quan_listModel sub = listModel.get(0);
					if (sub.getId() == 0)
					{
						result = true;
					}
				}
				return result;
			}
		});
		mCvRight.setListener(new SD2LvCategoryView.SD2LvCategoryViewListener()
		{

			@Override
			public void onItemSelected_left(int position, boolean notifyDirectly)
			{
				// When false, nothing loads yet; the reload waits for a sub-area pick in
				// onItemSelected_right.
				if (notifyDirectly)
				{
					aid = mCvRight.getSelectedItemLeft().getId();
					// Clearing qid makes the request cover the whole area instead of a sub-area
					// from an earlier pick.
					qid = 0;
					requestData(false);
				}
			}

			@Override
			public void onItemSelected_right(int positionLeft, int positionRight)
			{
				aid = mCvRight.getSelectedItemLeft().getId();
				qid = mCvRight.getSelectedItemRight().getId();
				requestData(false);
			}
		});
	}

	private void requestData(final boolean isLoadMore)
	{
		// Every reload that replaces the list (pull-down, filter pick, location change) starts
		// from page 1.
		if (!isLoadMore)
		{
			mPage.resetPage();
		}
		RequestModel model = new RequestModel();
		model.putCtl("dcres");

		// All three ids start at 0 and keep that value until a selector sets them.
		model.put("cid", cid);
		model.put("aid", aid);
		model.put("qid", qid);

		model.putPage(mPage.getPage());
		InterfaceServer.getInstance().requestInterface(model, new SDRequestCallBack<Dcres_indexActModel>()
		{

			@Override
			public void onStart()
			{
				// The progress dialog appears for every request, pull refreshes included.
				SDDialogManager.showProgressDialog("");

			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo)
			{
				// Only status 1 changes any state; with any other status the list and paging stay
				// as they were.
				if (actModel.getStatus() == 1)
				{
					mActModel = actModel;
					mPage.update(mActModel.getPage());
					// isLoadMore true appends the new rows; false replaces the whole list, as on
					// reload or a filter change.
					SDViewUtil.updateAdapterByList(mListModel, mActModel.getDc_location_list(), mAdapter, isLoadMore);
					mAdapter.notifyDataSetChanged(200);
					// These run after every success, but their flags limit each to the first
					// response that reaches them.
					bindAdvs();
					bindLeftPopData();
					bindRightPopData();
				}
			}

			@Override
			public void onFinish()
			{
				// Stops both the pull spinner and the dialog opened in onStart.
				mPtrlv_content.onRefreshComplete();
				SDDialogManager.dismissProgressDialog();
			}
		});
	}

	private void bindRightPopData()
	{
		if (mIsNeedBindRightCategory && mActModel != null)
		{
			List<Quan_listModel> listModel = mActModel.getQuan_list();
			if (!SDCollectionUtil.isEmpty(listModel))
			{
				CategoryQuanLeftAdapter_dc adapterLeft = new CategoryQuanLeftAdapter_dc(listModel, getActivity());
				// The right-hand adapter starts with no data.
				CategoryQuanRightAdapter_dc adapterRight = new CategoryQuanRightAdapter_dc(null, getActivity());

				mCvRight.setAdapterLeft(adapterLeft);
				mCvRight.setAdapterRight(adapterRight);
				mCvRight.bindData();
				mCvRight.setSelected(0, 0, false);
				mCvRight.setTitle("商圈");
			}
			// The flag is cleared even when the area list is empty, so the area selector is never
			// bound on a later response.
			mIsNeedBindRightCategory = false;
		}
	}

	private void bindLeftPopData()
	{
		if (mIsNeedBindLeftCategory && mActModel != null)
		{
			List<Bcate_listModel> listCate = mActModel.getBcate_list();
			// Unlike the area list, the category list is used without an empty check.
			CategoryStoreAdapter_dc adapter = new CategoryStoreAdapter_dc(listCate, getActivity());
			mCvLeft.setAdapter(adapter);
			mCvLeft.setSelected(0, false);
			mCvLeft.setTitle("商家分类");
			mIsNeedBindLeftCategory = false;
		}
	}

	private void bindAdvs()
	{
		if (mIsNeedBindAdvs && mActModel != null)
		{
			mFragAdvs = new HomeAdvsFragment_dc();
			List<IndexActAdvsModel> listAdvs = mActModel.getAdvs();
			mFragAdvs.setListIndexActAdvsModel(listAdvs);
			mFragAdvs.setmListenerOnCloseAdvClick(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// mIsNeedBindAdvs is already false after the first bind, so a removed banner
					// stays gone.
					getSDFragmentManager().remove(mFragAdvs);
					mIsNeedBindAdvs = false;
				}
			});
			// Puts the banner into its container, replacing whatever fragment is already there.
			getSDFragmentManager().replace(R.id.frag_reservation_list_fl_advs, mFragAdvs);
			mIsNeedBindAdvs = false;
		}
	}

	private void initTitle()
	{
		if (AppRuntimeWorker.getIs_plugin_dc() != 1)
		{
			// Unless is_plugin_dc is 1, the left image is set to resource 0, which means no image.
			mTitle.setLeftImageLeft(0);
		}
		mTitle.setMiddleImageLeft(R.drawable.ic_location_title_dc);
		// Placeholder text that stays until updateLocation finds a stored address.
		mTitle.setMiddleTextTop("定位中");
		mTitle.setMiddleImageRight(R.drawable.ic_arrow_down_white_small_title_dc);
		SDViewUtil.setViewWidth(mTitle.mTitleMiddle.mIvLeft, SDViewUtil.dp2px(15));
		SDViewUtil.setViewWidth(mTitle.mTitleMiddle.mIvRight, SDViewUtil.dp2px(15));
		// Creates one right-hand item, used as the search button handled in
		// onCLickRight_SDTitleSimple.
		mTitle.initRightItem(1);
		mTitle.getItemRight(0).setImageLeft(R.drawable.ic_search_white_title_dc);
	}

	@Override
	public void onCLickMiddle_SDTitleSimple(SDTitleItem v)
	{
		Intent intent = new Intent(getActivity(), SearchLocationActivity_dc.class);
		startActivity(intent);
	}

	@Override
	public void onCLickRight_SDTitleSimple(SDTitleItem v, int index)
	{
		Intent intent = new Intent(getActivity(), SearchActivity_dc.class);
		startActivity(intent);
	}

	private void updateLocation()
	{
		String address = AppConfig_dc.getLocationCurrentDc();
		// An empty address leaves the current title text as it is.
		if (!isEmpty(address))
		{
			mTitle.setMiddleTextTop(address);
		}
	}

	@Override
	public void onEventMainThread(SDBaseEvent event)
	{
		// The base fragment handles the event first, then the tag is checked here.
		super.onEventMainThread(event);
		switch (EnumEventTag.valueOf(event.getTagInt()))
		{
		case LOCATION_CHANGE_DC:
			updateLocation();
			// Reloads page 1 with the current filters after the title shows the new address.
			requestData(false);
			break;

		default:
			break;
		}
	}
}
