/*
 * Builds a full-screen purchase screen entirely in code, with no layout resource, and handles its
 * purchase buttons and its exit paths. onCreate calls initView, which loads fonts and PNG images
 * from the assets folder, nests FrameLayout, RelativeLayout and LinearLayout views, and calls
 * setContentView as its last step. Each of the two purchase options exists as a selected and an
 * unselected LinearLayout placed at the same spot. Tapping an unselected row runs three toggle
 * helpers that swap which view of each pair is visible and which bottom button is shown. The
 * visible bottom button passes a product string to paymentIAP, while the cancel icon and the back
 * key both call exitPay, which finishes this screen and opens MainActivity.
 */
package com.galremex.chaser;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.grannytwochaper.horrorgame.newgranny2019.MainActivity;

/**
 * The view fields are assigned only inside initView. The toggle helpers and click handlers read
 * them afterwards, so they rely on initView having reached the views they touch.
 */
public class PaymentActivity extends BaseActivity {
	/**
	 * Set to this activity in onCreate, before initView runs.
	 */
	Context mContext;
	
	/**
	 * Root of the view tree handed to setContentView. It holds childRoot2 and, drawn on top of it,
	 * the cancel icon.
	 */
	FrameLayout screenMain;
	/**
	 * Full-size RelativeLayout that positions the banner, the info block, the option rows and the
	 * bottom buttons through integer ids and rules.
	 */
	RelativeLayout childRoot2;
	ImageView banner_billing,btn_free,btn_sub;
	/**
	 * rl_infor holds the four feature lines and rl_choseiap holds the option rows. rlbtnFREE and
	 * rlbtnSUB are the two bottom button containers, and only one of them is visible at a time.
	 */
	RelativeLayout rl_infor,rl_choseiap,rlbtnFREE,rlbtnSUB;
	VideoView video_billing;
	ImageView btnCancel;
	/**
	 * lnInfo1 to lnInfo4 are the feature lines, chained by id. Each True/Fail pair and the
	 * subTrue/subFail pair are the selected and unselected forms of one option: both sit in the
	 * same spot and only one is visible.
	 */
	LinearLayout lnInfo1,lnInfo2,lnInfo3,lnInfo4,lnFree3DayTrue,lnFree3DayFail,lnsubTrue,lnsubFail;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The screen is built in code and no layout is inflated, so initView must run here for
		// anything to appear.
		super.onCreate(savedInstanceState);
		mContext = this;
			initView(PaymentActivity.this);
					
	}
	
	
	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();
		

	}

	/**
	 * Converts a dp value to whole pixels using the display density and rounds to the nearest
	 * integer. At density 1.5, size(35) gives 52.5, which rounds to 53 px; at density 2.0,
	 * size(220) gives 440 px.
	 */
	private int size(int dp) {
		Resources r = getResources(); 
		return Math.round( TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
		
	}
	/**
	 * Builds the view tree from the outside in and attaches it with setContentView only as the
	 * final step of the try. Every font and image is read from assets. Any exception, such as an
	 * asset that cannot be opened, jumps straight to the catch and skips every later step,
	 * including setContentView, so this method then puts no content on screen.
	 */
	private void initView(Context context){
		try {
			Typeface type=Typeface.createFromAsset(getAssets(),"customer/ui/font/rubik_light.ttf");
			Typeface typebold=Typeface.createFromAsset(getAssets(),"customer/ui/font/rubik_bold.ttf");
			//background
			screenMain = new FrameLayout(context);
			FrameLayout.LayoutParams paramsRoot = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
			// A view background is drawn at the view's bounds, so this image fills the whole
			// screen.
			Drawable bg_main = Drawable.createFromStream(getAssets().open("customer/ui/payment/bg_main.png"), null);
			screenMain.setBackground(bg_main);
			screenMain.setLayoutParams(paramsRoot);
			
			childRoot2 = new RelativeLayout(context);
			FrameLayout.LayoutParams paramchildroot2  = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
			childRoot2.setLayoutParams(paramchildroot2);
			// childRoot2 is added before btnCancel, so the cancel icon, added later, is drawn
			// above it.
			screenMain.addView(childRoot2);
			
			///BANNER ----------------------------------------------------------------------------------			
			banner_billing = new ImageView(context);
			FrameLayout.LayoutParams parambanner_billing = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,size(220));
			banner_billing.setLayoutParams(parambanner_billing);
			Drawable drawbanner_billing = Drawable.createFromStream(getAssets().open("customer/ui/payment/banner.png"), null);
			banner_billing.setBackground(drawbanner_billing);
			// These ids are plain integers chosen here. The BELOW rules refer to them by number,
			// so each one must stay unique among its siblings and match the rules that name it.
			banner_billing.setId(21);
			childRoot2.addView(banner_billing);
			//Infomation----------------------------------------------------------------------------------			
			rl_infor = new RelativeLayout(context);
			rl_infor.setId(22);
			RelativeLayout.LayoutParams paramrl_infor = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			// RelativeLayout resolves this rule through id 21, so rl_infor starts under the 220 dp
			// banner, followed by a 10 dp gap.
			paramrl_infor.addRule(RelativeLayout.BELOW, 21);
			paramrl_infor.setMargins(0, size(10), 0, 0);
			rl_infor.setLayoutParams(paramrl_infor);
			childRoot2.addView(rl_infor);
			///LINE1 ----------------------------------------------------------------------------------			
			lnInfo1 = new LinearLayout(context);
			lnInfo1.setId(221);
			RelativeLayout.LayoutParams paramrl_lnInfo1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,size(35));
			paramrl_lnInfo1.setMargins(size(45),0, 0, 0);
			lnInfo1.setLayoutParams(paramrl_lnInfo1);
			lnInfo1.setOrientation(LinearLayout.HORIZONTAL);
			rl_infor.addView(lnInfo1);
			//--NULL TEXT BO LUI
			LinearLayout lntextIf1 = new LinearLayout(context);
			LinearLayout.LayoutParams paramrl_lnInfo1_lntextIf1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
			lntextIf1.setLayoutParams(paramrl_lnInfo1_lntextIf1);
			lntextIf1.setOrientation(LinearLayout.VERTICAL);
			lnInfo1.addView(lntextIf1);
			///TEXT IF 1
			TextView txt_if_1  = new TextView(context);
			LinearLayout.LayoutParams paramrl_lnInfo1_txt_if_1  = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
			paramrl_lnInfo1_txt_if_1.setMargins(0,0,0,0);
			txt_if_1 .setLayoutParams(paramrl_lnInfo1_txt_if_1 );
			txt_if_1 .setText("Unlock 150 maps & 36 new");
			txt_if_1 .setGravity(Gravity.CENTER_VERTICAL);	
			txt_if_1.setTypeface(typebold);	
			txt_if_1 .setTextColor(Color.parseColor("#0066ff"));
			// Sizes in DIP ignore the user's font-size setting, unlike SP, so the text keeps to
			// the fixed 35 dp row height.
			txt_if_1 .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
			lntextIf1.addView(txt_if_1);
			//END LINE1 ----------------------------------------------------------------------------------			
			///LINE2 ----------------------------------------------------------------------------------			
			lnInfo2 = new LinearLayout(context);
			lnInfo2.setId(222);
			RelativeLayout.LayoutParams paramrl_lnInfo2= new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,size(35));
			paramrl_lnInfo2.addRule(RelativeLayout.BELOW,221);
			paramrl_lnInfo2.setMargins(size(45),0,0,0);
			lnInfo2.setLayoutParams(paramrl_lnInfo2);
			lnInfo2.setOrientation(LinearLayout.HORIZONTAL);
			rl_infor.addView(lnInfo2);
			//ICON CHECK
			ImageView unlock2 = new ImageView(context);
			// 18 dp check icon centred in the row. The text container next to it takes the rest of
			// the row width.
			LinearLayout.LayoutParams paramrl_lnInfo2_unlock2 = new LinearLayout.LayoutParams(size(18),size(18));
			paramrl_lnInfo2_unlock2.gravity =Gravity.CENTER;
			unlock2 .setLayoutParams(paramrl_lnInfo2_unlock2);
			Drawable drawbanner_unlock2 = Drawable.createFromStream(getAssets().open("customer/ui/payment/super_vip.png"), null);
			unlock2.setBackground(drawbanner_unlock2);
			lnInfo2.addView(unlock2);
			//--NULL TEXT BO LUI
			LinearLayout lntextIf2 = new LinearLayout(context);
			LinearLayout.LayoutParams paramrl_lnInfo2_lntextIf2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
			lntextIf2.setLayoutParams(paramrl_lnInfo2_lntextIf2);
			lntextIf2.setOrientation(LinearLayout.VERTICAL);
			lnInfo2.addView(lntextIf2);
			///TEXT IF 2
			TextView txt_if_2  = new TextView(context);
			LinearLayout.LayoutParams paramrl_lnInfo2_txt_if_2  = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
			paramrl_lnInfo2_txt_if_2.setMargins(size(8),0,0,0);	
			txt_if_2 .setLayoutParams(paramrl_lnInfo2_txt_if_2 );
			txt_if_2 .setText("Unlock FULL Map & Level");
			txt_if_2 .setGravity(Gravity.CENTER_VERTICAL);	
			txt_if_2.setTypeface(type);		
			txt_if_2 .setTextColor(Color.parseColor("#1D2877"));
			txt_if_2 .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
			lntextIf2.addView(txt_if_2);
			//END LINE2 ----------------------------------------------------------------------------------			
			///LINE3 ----------------------------------------------------------------------------------			
			lnInfo3 = new LinearLayout(context);
			lnInfo3.setId(223);
			RelativeLayout.LayoutParams paramrl_lnInfo3= new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,size(35));
			paramrl_lnInfo3.addRule(RelativeLayout.BELOW,222);
			paramrl_lnInfo3.setMargins(size(45),0,0,0);
			lnInfo3.setLayoutParams(paramrl_lnInfo3);
			lnInfo3.setOrientation(LinearLayout.HORIZONTAL);
			rl_infor.addView(lnInfo3);
			//ICON CHECK
			ImageView unlock3 = new ImageView(context);
			LinearLayout.LayoutParams paramrl_lnInfo3_unlock3= new LinearLayout.LayoutParams(size(18),size(18));
			paramrl_lnInfo3_unlock3.gravity =Gravity.CENTER;
			unlock3 .setLayoutParams(paramrl_lnInfo3_unlock3);
			Drawable drawbanner_unlock3 = Drawable.createFromStream(getAssets().open("customer/ui/payment/super_vip.png"), null);
			unlock3.setBackground(drawbanner_unlock3);
			unlock3.setScaleType(ImageView.ScaleType.CENTER_CROP);
			lnInfo3.addView(unlock3);
			//--NULL TEXT BO LUI
			LinearLayout lntextIf3 = new LinearLayout(context);
			LinearLayout.LayoutParams paramrl_lnInfo3_lntextIf3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
			lntextIf3.setLayoutParams(paramrl_lnInfo3_lntextIf3);
			lntextIf3.setOrientation(LinearLayout.VERTICAL);
			lnInfo3.addView(lntextIf3);
			///TEXT IF 3
			TextView txt_if_3  = new TextView(context);
			LinearLayout.LayoutParams paramrl_lnInfo3_txt_if_3  = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
			paramrl_lnInfo3_txt_if_3.setMargins(size(8),0,0,0);			
			txt_if_3 .setLayoutParams(paramrl_lnInfo3_txt_if_3 );
			txt_if_3 .setText("Free update new version Pro.");
			txt_if_3 .setGravity(Gravity.CENTER_VERTICAL);		
			txt_if_3.setTypeface(type);
			txt_if_3 .setTextColor(Color.parseColor("#1D2877"));
			txt_if_3 .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
			lntextIf3.addView(txt_if_3);
			//END LINE3 ----------------------------------------------------------------------------------			
			///LINE4 ----------------------------------------------------------------------------------			
			lnInfo4 = new LinearLayout(context);
			lnInfo4.setId(224);
			RelativeLayout.LayoutParams paramrl_lnInfo4= new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,size(35));
			paramrl_lnInfo4.addRule(RelativeLayout.BELOW,223);
			paramrl_lnInfo4.setMargins(size(45),0,0,0);
			lnInfo4.setLayoutParams(paramrl_lnInfo4);
			lnInfo4.setOrientation(LinearLayout.HORIZONTAL);
			rl_infor.addView(lnInfo4);
			//ICON CHECK
			ImageView unlock4 = new ImageView(context);
			LinearLayout.LayoutParams paramrl_lnInfo4_unlock4= new LinearLayout.LayoutParams(size(18),size(18));
			paramrl_lnInfo4_unlock4.gravity =Gravity.CENTER;			
			unlock4 .setLayoutParams(paramrl_lnInfo4_unlock4);
			Drawable drawbanner_unlock4 = Drawable.createFromStream(getAssets().open("customer/ui/payment/super_vip.png"), null);
			unlock4.setBackground(drawbanner_unlock4);
			lnInfo4.addView(unlock4);
			//--NULL TEXT BO LUI
			LinearLayout lntextIf4 = new LinearLayout(context);
			LinearLayout.LayoutParams paramrl_lnInfo4_lntextIf4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
			lntextIf4.setLayoutParams(paramrl_lnInfo4_lntextIf4);
			lntextIf4.setOrientation(LinearLayout.VERTICAL);
			lnInfo4.addView(lntextIf4);
			///TEXT IF 4
			TextView txt_if_4 = new TextView(context);
			LinearLayout.LayoutParams paramrl_lnInfo4_txt_if_4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);	
			paramrl_lnInfo4_txt_if_4.setMargins(size(8),0,0,0);			
			txt_if_4 .setLayoutParams(paramrl_lnInfo4_txt_if_4 );
			txt_if_4 .setText("No Ads.");
			txt_if_4 .setGravity(Gravity.CENTER_VERTICAL);			
			txt_if_4 .setTextColor(Color.parseColor("#1D2877"));
			txt_if_4 .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
			txt_if_4.setTypeface(type);
			lntextIf4.addView(txt_if_4);
			//END LINE4 ----------------------------------------------------------------------------------	

			//chose iap----------------------------------------------------------------------------------			
			rl_choseiap = new RelativeLayout(context);
			rl_choseiap.setId(23);
			// rl_choseiap fills the height left below the info block. The bottom button containers
			// are added to childRoot2 later, so they are drawn over its lower part where the two
			// overlap.
			RelativeLayout.LayoutParams paramrl_choseiap = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
			paramrl_choseiap.addRule(RelativeLayout.BELOW,22);
			paramrl_choseiap.setMargins(0,size(5),0,0);
			rl_choseiap.setLayoutParams(paramrl_choseiap);
			childRoot2.addView(rl_choseiap);			
			///chose free 3--------------------------------------------------------------------------------				
			lnFree3DayTrue = new LinearLayout(context);
			// The selected free-trial row is 45 dp tall with a 5 dp top margin, so it spans 5 to
			// 50 dp inside rl_choseiap. It is visible at start and has no click listener, so
			// tapping the option that is already chosen does nothing.
			RelativeLayout.LayoutParams paramrl_lnFree3DayTrue= new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,size(45));
			paramrl_lnFree3DayTrue.setMargins(size(20),size(5),size(20),size(10));
			lnFree3DayTrue.setLayoutParams(paramrl_lnFree3DayTrue);
			lnFree3DayTrue.setOrientation(LinearLayout.HORIZONTAL);
			Drawable drawbanner_lnFree3DayTrue = Drawable.createFromStream(getAssets().open("customer/ui/payment/ct_btn_preminum_3.png"), null);			
			lnFree3DayTrue.setBackground(drawbanner_lnFree3DayTrue);
			rl_choseiap.addView(lnFree3DayTrue);
			//ICON radio
			ImageView ic_radio_on = new ImageView(context);
			LinearLayout.LayoutParams paramic_radio_on= new LinearLayout.LayoutParams(size(18),size(18));
			paramic_radio_on.setMargins(size(20),size(5),size(20),size(5));
			paramic_radio_on.gravity =Gravity.CENTER_VERTICAL;
			ic_radio_on .setLayoutParams(paramic_radio_on);
			Drawable draw_ic_radio_on= Drawable.createFromStream(getAssets().open("customer/ui/payment/radiobutton_pink_on.png"), null);
			ic_radio_on.setBackground(draw_ic_radio_on);			
			lnFree3DayTrue.addView(ic_radio_on);		
			//freetrialfor3day
			LinearLayout freetrialfor3dayon = new LinearLayout(context);
			LinearLayout.LayoutParams paramfreetrialfor3day= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
			freetrialfor3dayon.setLayoutParams(paramfreetrialfor3day);
			freetrialfor3dayon.setOrientation(LinearLayout.VERTICAL);
			lnFree3DayTrue.addView(freetrialfor3dayon);
			TextView txtfreetrialfor3dayon = new TextView(context);
			LinearLayout.LayoutParams paramtxtfreetrialfor3dayon= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);	
			txtfreetrialfor3dayon .setLayoutParams(paramtxtfreetrialfor3dayon);
			txtfreetrialfor3dayon .setText("Free trial for 3 days");
			txtfreetrialfor3dayon .setGravity(Gravity.CENTER_VERTICAL);
			txtfreetrialfor3dayon.setTypeface(typebold);
			// Label of the selected free-trial row. Its unselected twin uses the same text with a
			// partly transparent colour.
			txtfreetrialfor3dayon .setTextColor(Color.parseColor("#ff4d73"));
			txtfreetrialfor3dayon .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
			freetrialfor3dayon.addView(txtfreetrialfor3dayon);
			///chose free-off 3
			lnFree3DayFail= new LinearLayout(context);
			RelativeLayout.LayoutParams param_lnFree3DayFail= new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,size(45));
			param_lnFree3DayFail.setMargins(size(20),size(5),size(20),size(10));
			lnFree3DayFail.setLayoutParams(param_lnFree3DayFail);
			lnFree3DayFail.setOrientation(LinearLayout.HORIZONTAL);
			// The unselected free-trial twin has the same margins and therefore the same spot. It
			// starts hidden because the free trial is the option chosen at start.
			lnFree3DayFail.setVisibility(View.GONE);
			lnFree3DayFail.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View arg0) {
					// Shows the selected free row, switches the subscription pair to its
					// unselected form, then shows the free buy button. All three calls are needed
					// so that each pair keeps exactly one visible view.
					Free3DayON();
					subOFF();
					btnBuyFReeON();
				}         
	        });
			rl_choseiap.addView(lnFree3DayFail);
			//ICON radio
			ImageView ic_radio_off = new ImageView(context);
			LinearLayout.LayoutParams paramic_radio_off= new LinearLayout.LayoutParams(size(18),size(18));
			paramic_radio_off.setMargins(size(20),size(5),size(20),size(5));
			paramic_radio_off.gravity =Gravity.CENTER_VERTICAL;
			ic_radio_off .setLayoutParams(paramic_radio_off);
			Drawable draw_ic_radio_off= Drawable.createFromStream(getAssets().open("customer/ui/payment/radiobutton_purple_off.png"), null);
			ic_radio_off.setBackground(draw_ic_radio_off);			
			lnFree3DayFail.addView(ic_radio_off);			
			//freetrialfor3day
			LinearLayout freetrialfor3dayoff = new LinearLayout(context);
			LinearLayout.LayoutParams paramfreetrialfor3dayoff= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
			freetrialfor3dayoff.setLayoutParams(paramfreetrialfor3dayoff);
			freetrialfor3dayoff.setOrientation(LinearLayout.VERTICAL);
			lnFree3DayFail.addView(freetrialfor3dayoff);
			TextView txtfreetrialfor3dayoff = new TextView(context);
			LinearLayout.LayoutParams paramtxtfreetrialfor3dayoff= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);	
			txtfreetrialfor3dayoff.setLayoutParams(paramtxtfreetrialfor3dayoff );
			txtfreetrialfor3dayoff.setText("Free trial for 3 days");
			txtfreetrialfor3dayoff.setGravity(Gravity.CENTER_VERTICAL);
			txtfreetrialfor3dayoff.setTypeface(typebold);
			// In this eight-digit form the first two hex digits give alpha, so the unselected
			// label is drawn partly transparent. The unselected subscription label uses the same
			// form.
			txtfreetrialfor3dayoff.setTextColor(Color.parseColor("#af5d66d3"));
			txtfreetrialfor3dayoff .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			freetrialfor3dayoff.addView(txtfreetrialfor3dayoff);			
			///chose subTRUE
			lnsubTrue= new LinearLayout(context);
			RelativeLayout.LayoutParams paramrl_lnsubTrue= new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,size(45));
			// The subscription rows have a 57 dp top margin and no BELOW rule, so they span 57 to
			// 102 dp, 7 dp below the free row's bottom edge at 50 dp. Changing the free row's
			// height or top margin means updating this number.
			paramrl_lnsubTrue.setMargins(size(20),size(57),size(20),size(10));
			lnsubTrue.setLayoutParams(paramrl_lnsubTrue);
			lnsubTrue.setOrientation(LinearLayout.HORIZONTAL);
			Drawable drawbanner_lnsubTrue = Drawable.createFromStream(getAssets().open("customer/ui/payment/ct_btn_preminum.png"), null);			
			lnsubTrue.setBackground(drawbanner_lnsubTrue);
			// The selected subscription row starts hidden, which matches the free-trial default.
			lnsubTrue.setVisibility(View.GONE);
			rl_choseiap.addView(lnsubTrue);
			//ICON radio
			ImageView ic_radio_sub_on = new ImageView(context);
			LinearLayout.LayoutParams paramic_radio_sub_on= new LinearLayout.LayoutParams(size(18),size(18));
			paramic_radio_sub_on.setMargins(size(20),size(5),size(20),size(5));
			paramic_radio_sub_on.gravity =Gravity.CENTER_VERTICAL;
			ic_radio_sub_on .setLayoutParams(paramic_radio_sub_on);
			Drawable draw_ic_radio_sub_on= Drawable.createFromStream(getAssets().open("customer/ui/payment/radiobutton_purple_on.png"), null);
			ic_radio_sub_on.setBackground(draw_ic_radio_sub_on);			
			lnsubTrue.addView(ic_radio_sub_on);		
			//subon
			LinearLayout subon = new LinearLayout(context);
			LinearLayout.LayoutParams paramsubon= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
			subon.setLayoutParams(paramsubon);
			subon.setOrientation(LinearLayout.VERTICAL);
			lnsubTrue.addView(subon);
			TextView txtsubon = new TextView(context);
			LinearLayout.LayoutParams paramtxtsubon= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);	
			txtsubon .setLayoutParams(paramtxtsubon);
			txtsubon .setText("Subscription right now");
			txtsubon .setGravity(Gravity.CENTER_VERTICAL);
			txtsubon.setTypeface(typebold);
			txtsubon .setTextColor(Color.parseColor("#5D66D3"));
			txtsubon .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			subon.addView(txtsubon);
			///chose subOFF
			lnsubFail= new LinearLayout(context);
			RelativeLayout.LayoutParams paramrl_lnsubFail= new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,size(45));
			paramrl_lnsubFail.setMargins(size(20),size(57),size(20),size(10));
			lnsubFail.setLayoutParams(paramrl_lnsubFail);
			lnsubFail.setOrientation(LinearLayout.HORIZONTAL);
			// The unselected subscription row starts visible and is the only tappable subscription
			// view. Its handler mirrors the free-trial one: it selects this option, deselects the
			// other and swaps the bottom button.
			lnsubFail.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View arg0) {
					subON();
					Free3DayOFF();
					btnBuySUBON();
				}         
	        });
			rl_choseiap.addView(lnsubFail);	
			//ICON radio
			ImageView ic_radio_sub_off = new ImageView(context);
			LinearLayout.LayoutParams paramic_radio_sub_off= new LinearLayout.LayoutParams(size(18),size(18));
			paramic_radio_sub_off.setMargins(size(20),size(5),size(20),size(5));
			paramic_radio_sub_off.gravity =Gravity.CENTER_VERTICAL;
			ic_radio_sub_off .setLayoutParams(paramic_radio_sub_off);
			Drawable draw_ic_radio_sub_off= Drawable.createFromStream(getAssets().open("customer/ui/payment/radiobutton_pink_off.png"), null);
			ic_radio_sub_off.setBackground(draw_ic_radio_sub_off);			
			lnsubFail.addView(ic_radio_sub_off);		
			//suboff
			LinearLayout suboff = new LinearLayout(context);
			LinearLayout.LayoutParams paramsuboff= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
			suboff.setLayoutParams(paramsuboff);
			suboff.setOrientation(LinearLayout.VERTICAL);
			lnsubFail.addView(suboff);			
			TextView txtsuboff = new TextView(context);
			LinearLayout.LayoutParams paramtxtsuboff= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);	
			txtsuboff .setLayoutParams(paramtxtsuboff);
			txtsuboff .setText("Subscription right now");
			txtsuboff.setTypeface(typebold);
			txtsuboff.setGravity(Gravity.CENTER_VERTICAL);
			txtsuboff.setTextColor(Color.parseColor("#99ff3b65"));
			txtsuboff .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			suboff.addView(txtsuboff);
			//-------------------------------------------------------------------------------------
			///BUTTON ---- BUY FREE
			rlbtnFREE = new RelativeLayout(context);
			RelativeLayout.LayoutParams param_rlbtnFREE = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,size(60));
			param_rlbtnFREE.setMargins(0, size(10), 0, size(20));
			// Both button containers are aligned to the parent's bottom with the same 60 dp height
			// and margins, so they share one slot. Only the one that matches the selected option
			// is visible.
			param_rlbtnFREE.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			rlbtnFREE.setLayoutParams(param_rlbtnFREE);
			childRoot2.addView(rlbtnFREE);
			//button
			btn_free = new ImageView(context);
			RelativeLayout.LayoutParams param_btn_free = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,size(40));
			param_btn_free.setMargins(size(16), 0, size(16), 0);	
			btn_free.setLayoutParams(param_btn_free);
			Drawable draw_btn_free = Drawable.createFromStream(getAssets().open("customer/ui/payment/btn_continue.png"), null);			
			btn_free.setBackground(draw_btn_free);
			btn_free.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View arg0) {
					// Bound to the button shown while the free-trial option is selected.
					buyFreeClick();
				}         
	        });
			rlbtnFREE.addView(btn_free);
			///BUTTON ---- BUY SUB
			rlbtnSUB = new RelativeLayout(context);
			RelativeLayout.LayoutParams param_rlbtnSUB = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,size(60));
			param_rlbtnSUB.setMargins(0, size(10), 0, size(20));
			param_rlbtnSUB.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			rlbtnSUB.setLayoutParams(param_rlbtnSUB);
			// Hidden at start because the free-trial option, and with it rlbtnFREE, is selected
			// first.
			rlbtnSUB.setVisibility(View.GONE);
			childRoot2.addView(rlbtnSUB);
			//button
			btn_sub = new ImageView(context);
			RelativeLayout.LayoutParams param_btn_sub = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,size(40));
			param_btn_sub.setMargins(size(16), 0, size(16), 0);	
			btn_sub.setLayoutParams(param_btn_sub);
			Drawable draw_btn_sub = Drawable.createFromStream(getAssets().open("customer/ui/payment/btn_continue.png"), null);			
			btn_sub.setBackground(draw_btn_sub);
			btn_sub.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View arg0) {
					// Bound to the button shown while the subscription option is selected.
					buySubClick();
				}         
	        });
			rlbtnSUB.addView(btn_sub);
			//BUTTON----CANCEL		
			btnCancel = new ImageView(context);
			// Anchored to the top-left corner of screenMain: 25 dp square, inset 3 dp from both
			// edges, and drawn above the banner.
			FrameLayout.LayoutParams parambtnCancel = new FrameLayout.LayoutParams(size(25),size(25),Gravity.TOP | Gravity.LEFT);
			parambtnCancel.setMargins(size(3), size(3), 0, 0);	
			btnCancel.setLayoutParams(parambtnCancel);
			btnCancel.setPadding(size(4), size(4), size(4), size(4));
			Drawable drawbtnCancel = Drawable.createFromStream(getAssets().open("customer/ui/payment/btnCancel.png"), null);
			btnCancel.setBackground(drawbtnCancel);
			btnCancel.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View arg0) {
					exitPay();
				}         
	        });
			screenMain.addView(btnCancel);
			// Runs only if every step above succeeded, since it is the last statement inside the
			// try.
			setContentView(screenMain);
			
			
			
		}catch (Exception w){
			
		}
	}
	/**
	 * Each helper below sets one view of a pair to VISIBLE and its twin to GONE. The twins share
	 * one position set by margins, and no rule refers to them, so hiding one does not move any
	 * other view.
	 */
	private void Free3DayON(){
		lnFree3DayTrue.setVisibility(View.VISIBLE);
		lnFree3DayFail.setVisibility(View.GONE);
	}
	/**
	 * Makes the free-trial row show its unselected form, which is the tappable one.
	 */
	private void Free3DayOFF(){
		lnFree3DayTrue.setVisibility(View.GONE);
		lnFree3DayFail.setVisibility(View.VISIBLE);
	}
	/**
	 * Makes the subscription row show its selected form, which has no listener.
	 */
	private void subON(){
		lnsubTrue.setVisibility(View.VISIBLE);
		lnsubFail.setVisibility(View.GONE);
	}
	/**
	 * Makes the subscription row show its unselected form, which is the tappable one.
	 */
	private void subOFF(){
		lnsubTrue.setVisibility(View.GONE);
		lnsubFail.setVisibility(View.VISIBLE);
	}
	/**
	 * Shows the bottom button bound to buyFreeClick.
	 */
	private void btnBuyFReeON(){
		rlbtnFREE.setVisibility(View.VISIBLE);
		rlbtnSUB.setVisibility(View.GONE);
	}
	/**
	 * Shows the bottom button bound to buySubClick.
	 */
	private void btnBuySUBON(){
		rlbtnFREE.setVisibility(View.GONE);
		rlbtnSUB.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onBackPressed (){
		// The back key takes the same path as the cancel icon, so leaving by either route closes
		// this screen and opens MainActivity.
		exitPay();
	}
	
	/**
	 * Passes the product string tied to the free-trial option to paymentIAP. Any exception from
	 * that call is caught and discarded, so the screen stays as it is.
	 */
	private void buyFreeClick(){
		try {
			paymentIAP("iap.grannyyy.19.99");
		}catch (Exception w) {}
	}
	
	/**
	 * Passes the product string tied to the subscription option to paymentIAP. Any exception is
	 * caught and discarded in the same way.
	 */
	private void buySubClick(){
		try {
			paymentIAP("iap.grannyyy.9.99");
		}catch (Exception w) {}
	}
	
	private void exitPay(){
		// finish only asks the system to close this activity. The method keeps running, so the
		// intent below is still started from this activity.
		finish();
		Intent intent = new Intent(PaymentActivity.this,MainActivity.class);
  	  	// MainActivity opens without a transition animation. This call replaces any other flags
  	  	// on the intent.
  	  	intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
  	  	startActivity(intent);
	}

}
