/*
 * Builds a page for one tag (a header with a back button, a card with a cover image and a title
 * over it, and a list in rv above a fixed footer), then fills it from the server.
 * on_$_viewAutomaticSettingEvent creates the view tree and stores each view in a field. on_loading
 * then posts tagid and page=1 to the api's /action/tag.php, fills the card from tag_data, and
 * passes each entry of tag_app_list into the list held under list_tag_ula. A scroll listener on rv
 * requests later pages the same way, keeping the current page in tag_page and a pending request in
 * tagbottom, both in ss. on_loading reads tag_v, rv, coverImage and titleText, which stay null
 * until the view has been built.
 */
package com.calvabex.com;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import i6.app.AppInfo;
import i6.app.iPv6;
import i6.zenrovia.app.v.kp;
import i6.zenrovia.app.v.tx;
import i6.zenrovia.app.v.v7lb;
import i6.zenrovia.app.v.wb;
import i6.zenrovia.app.v.xdbj;
import i6.zenrovia.app.v.xxbj;

import org.json.JSONObject;

import zenrovia.app.ResourceIds;

public class tag extends iPv6
{
	public tag(AppInfo context)
	{
		super(context);
	}

	
	/**
	 * Every view field starts null and is assigned only in on_$_viewAutomaticSettingEvent, where
	 * each view is also added to its parent.
	 */
	public xdbj tag_v = null;
	public xxbj contentLayout = null;
	public xxbj headerLayout = null;
	public tx backButton = null;
	public kp card = null;
	public xxbj cardContent = null;
	public tx coverImage = null;
	public xxbj titleOverlay = null;
	public wb titleText = null;
	public xxbj bottomLayout = null;
	public xxbj listLayout = null;
	public v7lb rv = null;
	public xxbj footerLayout = null;
	public tx footerIcon = null;
	public wb footerText = null;
	/**
	 * lei and 类 are final and both hold this same instance.
	 */
	public final tag lei = this;
	public final tag 类 = this;
	
	@Override
	public void on_loading(Object _param)
	{
		// ui, http and set are created on each call and captured by the threads and runnables
		// below.
		yui ui = new yui(_APPINFO);
		http http = new http(_APPINFO);
		set set = new set(_APPINFO);
		ui.ztl(true,"#00000000",1);
		ui.loading(tag_v,sss.get("loading_style"),sss.get("loading_bgcolor"));
		t(new Thread(){
			@Override
			public void run(){
				// The page counter restarts at 1 on every call to on_loading, and the scroll
				// listener counts up from this value.
				ss.put("tag_page",1);
				String postData = "tagid=" + sss.get("tagid") + "&page=1";
				try{
					// Posts the form string, for example tagid=7&page=1 for a tagid of 7, to the
					// api value from sss followed by /action/tag.php; any Throwable from the post
					// or the parse goes to the catch below.
					Object data = http.post(sss.get("api") + "/action/tag.php",postData);
					JSONObject json_obj = json(data);
					ufnsui(new Runnable(){
							@Override
							public void run(){
								Object msg = json(json_obj,"get", "msg");
								// The reply data is read only when zf.cz holds for msg and "成功";
								// otherwise only the toast below is shown.
								if (zf.cz(msg,"成功")){
									Object reply_data = json(json_obj,"get", "data");
									Object tag_data = json(reply_data,"get", "tag_data");
									Object img = json(tag_data,"get", "img");
									Object title = json(tag_data,"get", "title");
									t(new Thread(){
											@Override
											public void run(){
												// cover_path ends with what sj returns for img and
												// "."; image and title are applied only if hd
												// returns 0, so on any other result titleText keeps
												// its "wb1" placeholder.
												String ext = sj(img,".",null);
												String cover_path = "%img/tag." + ext;
												int downResult = hd(img,cover_path,true);
												ufnsui(new Runnable(){
														@Override
														public void run(){
															if (downResult == 0){
																coverImage.src(set.gsmh(cover_path));
																titleText.text(title);
															}
														}});
											}});
									// The seven keys pair by position with the seven values built
									// below: 1 app_logo, 2 app_title, 3 app_downloads, 4 app_text,
									// 5 id, 7 new, 8 link.
									int[] key=new int[] {1,2,3,4,5,7,8};
									Object tag_app_list = json(reply_data,"list", "tag_app_list");
									int app_count = Integer.parseInt(String.valueOf(json(tag_app_list,"size")));
									// Walks the reply from its last entry down: for a size of 3 it
									// reads indices 2, 1 and then 0.
									for (int size = app_count;  size>0;  size--) {
										int i = size - 1;
										Object app = json(tag_app_list,"data", i);
										String id = String.valueOf(json(app,"get", "id"));
										Object app_title = json(app,"get", "app_title");
										Object[] value=new Object[] {json(app,"get", "app_logo"),app_title,json(app, "get", "app_downloads"),json(app, "get", "app_text"),id,json(app,"get", "new"),json(app, "get", "link")};
										// Each row goes through ula with the current list_tag_ula,
										// and the result is stored back under that key for the
										// next row.
										ss.put("list_tag_ula",ula(ss.get("list_tag_ula"),key,value)); 
									}
									// rv is bound with the list_app.iyu item layout only if
									// list_tag_ula is not null after the loop.
									if (!zf.dy(ss.get("list_tag_ula"),null)){
										uls(rv,ss.get("list_tag_ula"),"list_app.iyu",-1,-2);
									}
									// urvw(1030) is called on every outcome: success, the failed
									// check and the exception.
									urvw(1030);
								}else{
									urvw(1030);
									ui.toast(tag_v,"标签不存在或无数据",sss.get("toastbg"),sss.get("toastcolor"),"center",5000);
								}
							}});
				}catch (Throwable e){
					ufnsui(new Runnable(){
							@Override
							public void run(){
								urvw(1030);
								ui.toast(tag_v,"加载失败",sss.get("toastbg"),sss.get("toastcolor"),"center",5000);
							}});
				}
			}});
	}

	
	@Override
	public View on_$_viewAutomaticSettingEvent(int _id, ViewGroup.LayoutParams _lp){
		tag_v = new xdbj(_APPINFO);
		// When the caller gives no params, MarginLayoutParams(-2, -2) is used, which is Android's
		// WRAP_CONTENT in both directions.
		tag_v.st.setLayoutParams(_lp == null ? new ViewGroup.MarginLayoutParams(-2, -2) : _lp);
		// Each id is a base id from ResourceIds.ViewIds plus _id, so instances built with
		// different _id values get distinct ids.
		tag_v.id(ResourceIds.ViewIds.tag_v + _id);
		tag_v.width(-1);
		tag_v.height(-1);
		contentLayout = new xxbj(_APPINFO);
		tag_v.add(contentLayout);
		contentLayout.id(ResourceIds.ViewIds.xxbj1 + _id);
		contentLayout.width(-1);
		contentLayout.height(-1);
		contentLayout.orientation("vertical");
		contentLayout.backgroundColor("#FAFAFA");
		headerLayout = new xxbj(_APPINFO);
		contentLayout.add(headerLayout);
		headerLayout.id(ResourceIds.ViewIds.xxbj2 + _id);
		headerLayout.width(-1);
		headerLayout.height(-2);
		headerLayout.orientation("vertical");
		headerLayout.padding("8dp");
		headerLayout.layout_marginTop("28dp");
		backButton = new tx(_APPINFO);
		headerLayout.add(backButton);
		backButton.id(ResourceIds.ViewIds.tx1 + _id);
		backButton.width("27dp");
		backButton.height("27dp");
		backButton.src("@fh.png");
		backButton.st.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View view){ 
					end();
				}});
		// The card holds cardContent with the cover image, and titleOverlay with the centred title
		// is added after it.
		card = new kp(_APPINFO);
		contentLayout.add(card);      
		card.id(ResourceIds.ViewIds.kp1 + _id);
		card.width(-1);
		card.height("105dp");
		card.layout_margin("15dp");
		card.app_cardElevation("0dp");
		card.app_cardCornerRadius("8dp");
		cardContent = new xxbj(_APPINFO);
		card.add(cardContent);
		cardContent.id(ResourceIds.ViewIds.xxbj3 + _id);
		cardContent.width(-1);
		cardContent.height(-1);
		cardContent.orientation("vertical");
		coverImage = new tx(_APPINFO);
		cardContent.add(coverImage);
		coverImage.id(ResourceIds.ViewIds.tx2 + _id);
		coverImage.width(-1);
		coverImage.height(-1);
		coverImage.scaleType("centerCrop");
		titleOverlay = new xxbj(_APPINFO);
		card.add(titleOverlay);
		titleOverlay.id(ResourceIds.ViewIds.xxbj5 + _id);
		titleOverlay.width(-1);
		titleOverlay.height(-1);
		titleOverlay.orientation("vertical");
		titleOverlay.gravity("center");
		titleText = new wb(_APPINFO);
		titleOverlay.add(titleText);
		titleText.id(ResourceIds.ViewIds.wb1 + _id);
		titleText.width(-2);
		titleText.height(-2);
		titleText.text("wb1");
		titleText.textColor("#ffffff");
		titleText.textSize("18sp");
		bottomLayout = new xxbj(_APPINFO);
		contentLayout.add(bottomLayout);
		bottomLayout.id(ResourceIds.ViewIds.xxbj6 + _id);
		bottomLayout.width(-1);
		bottomLayout.height(-1);
		bottomLayout.orientation("vertical");
		listLayout = new xxbj(_APPINFO);
		bottomLayout.add(listLayout);
		listLayout.id(ResourceIds.ViewIds.xxbj4 + _id);
		listLayout.width(-1);
		listLayout.height(-1);
		listLayout.orientation("vertical");
		rv = new v7lb(_APPINFO);
		listLayout.add(rv);
		rv.id(ResourceIds.ViewIds.v7lb1 + _id);
		rv.width(-1);
		rv.height(-1);
		rv.st.addOnScrollListener(new RecyclerView.OnScrollListener(){
				@Override
				public void onScrolled(RecyclerView recyclerView, int dx, int dy){

				}

				@Override
				public void onScrollStateChanged(RecyclerView recyclerView, int state){
					// Load the next page once the last item is reached and no request is pending
					if (rv.zhkjxm() == rv.count() - 1 && zf.dy(ss.get("tagbottom"),null)){
						
                        // Marks a request as pending before the thread starts, so further scroll
                        // events do not start a second one. Both reply branches clear it again, and
                        // so does a failed request.
                        ss.put("tagbottom",1);
                        // Same key layout as the first load, so appended rows carry the same seven
                        // fields.
                        int[] key=new int[] {1,2,3,4,5,7,8};
						yui ui = new yui(_APPINFO);
						http http = new http(_APPINFO);
						ui.loading(tag_v,sss.get("loading_style"),sss.get("loading_bgcolor"));
						t(new Thread(){
								@Override
								public void run(){
									// The page is incremented inside the thread before posting, so
									// the first request started by scrolling asks for page 2.
									ss.put("tag_page",(Integer) ss.get("tag_page")+1);
									String postData = "tagid=" + sss.get("tagid") + "&page=" + ss.get("tag_page");
									try{
										Object data = http.post(sss.get("api") + "/action/tag.php",postData);
										JSONObject json_obj = json(data);
										ufnsui(new Runnable(){
												@Override
												public void run(){
													Object msg = json(json_obj,"get", "msg");
													if (zf.cz(msg,"成功")){
														Object reply_data = json(json_obj,"get", "data");
														Object tag_app_list = json(reply_data,"list", "tag_app_list");
                                                        int app_count = Integer.parseInt(String.valueOf(json(tag_app_list,"size")));
                                                        for (int i=app_count;i>0;i--){
                                                            Object app = json(tag_app_list,"data",i-1);
                                                            String id = String.valueOf(json(app,"get", "id"));
                                                            Object app_title = json(app,"get", "app_title");
                                                            Object[] value=new Object[] {json(app, "get", "app_logo"),app_title,json(app, "get", "app_downloads"),json(app, "get", "app_text"),id,json(app, "get", "new"),json(app, "get", "link")};
                                                            // Each row is passed to ula with the list_tag_ula
                                                            // object, in the same last-to-first order as the
                                                            // first load.
                                                            ula(ss.get("list_tag_ula"),key,value);
                                                        }
														ss.put("tagbottom",null);
														if (!zf.dy(ss.get("list_tag_ula"),null)){ula(ss.get("list_tag_ula"));}
														urvw(1030);
													}else{
														// A failed check keeps the incremented tag_page, so
														// after page 3 fails here the next scroll posts
														// page=4.
														ss.put("tagbottom",null);
														urvw(1030);
														ui.toast(tag_v,"该标签不存在或无数据了...",sss.get("toastbg"),sss.get("toastcolor"),"center",5000);
													}
												}});
									}catch (Throwable e){
										// On an exception the page is stepped back first, so the
										// next scroll retries it: a failed page 3 leaves tag_page
										// at 2, and the next request posts page=3 again.
										ss.put("tag_page",(Integer) ss.get("tag_page")-1);
										ufnsui(new Runnable(){
												@Override
												public void run(){
													ss.put("tagbottom",null);
													urvw(1030);
													ui.toast(tag_v,"加载失败",sss.get("toastbg"),sss.get("toastcolor"),"center",5000);
												}});
									}
								}});
					}
				}});
		footerLayout = new xxbj(_APPINFO);
		bottomLayout.add(footerLayout);
		footerLayout.id(ResourceIds.ViewIds.xxbj7 + _id);
		footerLayout.width(-1);
		footerLayout.height(-2);
		footerLayout.orientation("horizontal");
		footerLayout.padding("10dp");
		footerLayout.gravity("center_vertical|center");
		footerIcon = new tx(_APPINFO);
		footerLayout.add(footerIcon);
		footerIcon.id(ResourceIds.ViewIds.tx3 + _id);
		footerIcon.width("23dp");
		footerIcon.height("23dp");
		footerIcon.src("@jzgd.png");
		footerText = new wb(_APPINFO);
		footerLayout.add(footerText);
		footerText.id(ResourceIds.ViewIds.wb2 + _id);
		footerText.width(-2);
		footerText.height(-2);
		// Nothing in this class changes this text afterwards.
		footerText.text("加载更多...");
		footerText.layout_marginLeft("6dp");
		footerText.textColor("#bfbfbf");
		return tag_v.st;
	}
}
