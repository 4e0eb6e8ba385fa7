package com.prilania.cy.jdlf.module.list;

import com.prilania.cy.jdlf.data.Interactor;
import com.prilania.cy.jdlf.util.IOHelper;
import com.prilania.cy.jdlf.widget.item.LayoutListItem;

import java.util.HashMap;
import java.util.Map;

/**
 * Joins two callback streams: owner callbacks fill a per-owner Info, and house callbacks turn into
 * list items using that Info.
 */
class LayoutListPresenterImpl implements LayoutListPresenter, Interactor.ChiefDetailListener, Interactor.DownloadListener {

	/**
	 * Keyed by owner mobile and never cleared, so a later fetch reuses and overwrites the same
	 * entries.
	 */
	private final Map<String, Info> mInfoHolders = new HashMap<>();

	private final LayoutListView mView;
	private final Interactor mInteractor;

	LayoutListPresenterImpl(final LayoutListView view, final Interactor interactor) {
		mView = view;
		mInteractor = interactor;
	}

	@Override
	public void getLayoutList() {
		mInteractor.chiefDetail(this);
	}

	/**
	 * The target file is derived from the URL itself, so the same URL always maps to the same
	 * file.
	 */
	@Override
	public void downloadLayout(final String url) {
		mInteractor.download(mView.getContext(), url, IOHelper.getPublicPictureFileFromUrl(url), this);
	}

	@Override
	public void onFinish(final String path) {
		mView.toast("下载完成");
	}

	/**
	 * Creates the Info on first sight of an owner mobile; a repeat mobile overwrites the four
	 * fields, so the last callback wins.
	 */
	@Override
	public void onEachOwner(final String buildingArea, final int isNew, final String createTime, final String address,
							final String houseType, final String houseNum, final String name,
							final String district, final String mobile, final int state, final String modifyTime,
							final int workOrderId) {
		Info info = mInfoHolders.get(mobile);
		if (null == info) {
			info = new Info();
			mInfoHolders.put(mobile, info);
		}

		info.cityName = district;
		info.communityName = address;
		info.layoutName = houseType;
		info.area = buildingArea;
	}

	/**
	 * A house is shown only if its owner was reported first. A house whose owner mobile has no
	 * Info yet is dropped.
	 */
	@Override
	public void onEachHouse(final String objFile, final String modifyTime, final String name, final String pkg, final String no, final String areaSimpleFile, final String lfFile, final int state, final String createTime, final String areaFile, final int workOrderId, final String picFile, final String ownerMobile, final int isCopy, final String houseNum, final String mtlFile, final String cadFile) {
		Info info = mInfoHolders.get(ownerMobile);
		if (null != info) {
			final LayoutListItem item = new LayoutListItem(houseNum, picFile, info.cityName, info.communityName, info.layoutName, info.area);
			mView.addListItem(item);
		}
	}

	@Override
	public void onChief(final String chiefId, final String name, final String mobile, final int state, final String createTime, final String modifyTime) {

	}

	private static class Info {

		String cityName;
		String communityName;
		String layoutName;
		String area;

	}

}
