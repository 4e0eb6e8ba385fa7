package com.prilania.cy.jdlf.module.list;

import com.prilania.cy.jdlf.data.Interactor;
import com.prilania.cy.jdlf.util.IOHelper;
import com.prilania.cy.jdlf.widget.item.LayoutListItem;

import java.util.HashMap;
import java.util.Map;

/**
 * Joins two callback streams: owner callbacks fill a per-chief Info, and house callbacks turn into
 * list items using that Info.
 */
class LayoutListPresenterImpl implements LayoutListPresenter, Interactor.ChiefDetailListener, Interactor.DownloadListener {

	/**
	 * Keyed by chief UUID and never cleared, so a later fetch reuses and overwrites the same
	 * entries.
	 */
	private final Map<String, Info> mInfoHolders = new HashMap<>();

	private final LayoutListView mView;
	private final Interactor mInteractor;

	LayoutListPresenterImpl(final LayoutListView view, final Interactor intr) {
		mView = view;
		mInteractor = intr;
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
	 * Creates the Info on first sight of a chief UUID; a repeat UUID overwrites the four fields,
	 * so the last callback wins.
	 */
	@Override
	public void onEachOwner(final String chiefAreaStr, final int chiefAreaInt, final String chiefName, final String chiefEstateName,
							final String chiefEstateRoom, final String chiefTel, final String chiefAddress,
							final String city, final String chiefUUID, final int detailCount, final String chiefFeatures,
							final int chiefStatus) {
		Info info = mInfoHolders.get(chiefUUID);
		if (null == info) {
			info = new Info();
			mInfoHolders.put(chiefUUID, info);
		}

		info.cityName = city;
		info.communityName = chiefEstateName;
		info.layoutName = chiefEstateRoom;
		info.area = chiefAreaStr;
	}

	/**
	 * A house is shown only if its owner was reported first. A house whose chief UUID has no Info
	 * yet is dropped.
	 */
	@Override
	public void onEachHouse(final String houseSource, final String houseAgentName, final String houseAgentId, final String houseAreaStr, final String houseType, final String houseHead, final String houseChiefName, final int houseStatus, final String houseOwnerId, final String houseStar, final int houseId, final String housePic, final String houseChiefUUID, final int houseSize, final String houseUUID, final String houseReview, final String housePrice) {
		Info info = mInfoHolders.get(houseChiefUUID);
		if (null != info) {
			final LayoutListItem item = new LayoutListItem(houseUUID, housePic, info.cityName, info.communityName, info.layoutName, info.area);
			mView.addListItem(item);
		}
	}

	@Override
	public void onChief(final String houseUUID, final String houseId, final String chiefName, final int chiefSort, final String chiefHousePic, final String houseChiefUUID) {

	}

	private static class Info {

		String cityName;
		String communityName;
		String layoutName;
		String area;

	}

}
