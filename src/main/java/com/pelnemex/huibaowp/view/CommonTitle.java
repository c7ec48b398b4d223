/*
 * Title bar that inflates a left image, a right image, a middle text and a right text, and styles
 * them from XML attributes. Clicks on the left image, right image and right text go to one
 * OnCommonTitleClick listener. Visibility of the three side parts is set from attributes at
 * inflation and can be changed later through setRightFractionVisibility, setRightTextVisibility
 * and setRightTitle.
 */
package com.pelnemex.huibaowp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;

public class CommonTitle extends RelativeLayout implements View.OnClickListener{
    private ImageView leftImage;
    private ImageView rightImage;
    private TextView rightTitle;
    private TextView middleTitle;
    private RelativeLayout background;
    private OnCommonTitleClick mOnCommonTitleClick;
    /**
     * One callback serves every clickable part; the receiver tells them apart by the view's id.
     */
    public interface OnCommonTitleClick{
        void onCommonTitleClick(View view);
    }
    /**
     * Skips initView, so the child view fields stay null; setRightTextVisibility is the only
     * method that checks for that.
     */
    public CommonTitle(Context context) {
        super(context);
    }

    public TextView getRightTitle() {
        return rightTitle;
    }

    /**
     * Only swaps the field reference: the inflated view on screen is untouched, and later calls
     * act on the passed object.
     */
    public void setRightTitle(TextView rightTitle) {
        this.rightTitle = rightTitle;
    }

    public TextView getMiddleTitle() {
        return middleTitle;
    }

    public void setMiddleTitle(TextView middleTitle) {
        this.middleTitle = middleTitle;
    }

    public CommonTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }


    public CommonTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.widget_common_title_layout,null);
        addView(view);
        leftImage = (ImageView) view.findViewById(R.id.iv_left_title);
        rightImage = (ImageView) view.findViewById(R.id.iv_right_title);
        middleTitle = (TextView) view.findViewById(R.id.tv_middle_title);
        rightTitle = (TextView) view.findViewById(R.id.tv_right_title);
        // Values are read by position in the CommonTitle styleable, so their meaning follows the
        // declared attribute order; index 5 is not read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTitle);
        int resLeftImage = typedArray.getResourceId(0,R.drawable.back_black);
        int resRightImage = typedArray.getResourceId(1,R.drawable.img_settings);
        String resMiddleTitle = typedArray.getString(2);
        String resRightText = typedArray.getString(3);
        // Without attributes, the right image and right text start hidden, the left image is
        // shown, the middle text is black and the right text is red.
        boolean booleanRightImage = typedArray.getBoolean(6,false);
        boolean booleanRightText = typedArray.getBoolean(7,false);
        boolean booleanLeftImage = typedArray.getBoolean(8, true);
        int resMiddleTextColor = typedArray.getColor(4, getResources().getColor(R.color.black));
        int resRightTextColor = typedArray.getColor(9, getResources().getColor(R.color.red));
        leftImage.setImageResource(resLeftImage);
        rightImage.setImageResource(resRightImage);
        middleTitle.setText(resMiddleTitle);
        rightTitle.setText(resRightText);
        rightTitle.setTextColor(resRightTextColor);
        middleTitle.setTextColor(resMiddleTextColor);
        setRightFractionVisibility(booleanRightImage,booleanRightText, booleanLeftImage);
        leftImage.setOnClickListener(this);
        rightImage.setOnClickListener(this);
        rightTitle.setOnClickListener(this);
        rightImage.setOnClickListener(this);
        typedArray.recycle();

    }

    /**
     * A hidden right image uses GONE and frees its space, while a hidden right text or left image
     * uses INVISIBLE and keeps its space; setRightTextVisibility hides with GONE instead.
     */
    public void setRightFractionVisibility(boolean booleanRightImage, boolean booleanRightText, boolean booleanLeftImage){
        if(!booleanRightImage){
            rightImage.setVisibility(GONE);
        }else{
            rightImage.setVisibility(VISIBLE);
        }
        if(!booleanRightText){
            rightTitle.setVisibility(INVISIBLE);
        }else{
            rightTitle.setVisibility(VISIBLE);
        }
        if(!booleanLeftImage){
            leftImage.setVisibility(INVISIBLE);
        }else{
            leftImage.setVisibility(VISIBLE);
        }
    }

    public void setRightTextVisibility(boolean booleanRightText){
        if(rightTitle!=null){
            if(booleanRightText){
                rightTitle.setVisibility(VISIBLE);
            }else{
                rightTitle.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // With no listener set, clicks are dropped; the middle title never has this listener.
        if(mOnCommonTitleClick!=null){
            mOnCommonTitleClick.onCommonTitleClick(view);
        }
    }

    public void  setOnCommonTitleClick(OnCommonTitleClick listener){
        this.mOnCommonTitleClick = listener;
    }

    public void setMiddleTitle(String title){
        middleTitle.setText(title);
    }

    public void setRightTitle(String title){
        rightTitle.setText(title);
        // Setting text also makes the right text visible and enabled, undoing an earlier hide.
        rightTitle.setVisibility(VISIBLE);
        rightTitle.setEnabled(true);
    }
}
