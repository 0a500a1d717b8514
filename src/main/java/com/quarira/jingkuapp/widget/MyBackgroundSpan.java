/*
 * A character span whose four methods are empty or return 0, so it leaves the text paint
 * unchanged, writes nothing to a parcel and reports type id 0.
 */
package com.quarira.jingkuapp.widget;

import android.os.Parcel;
import android.text.ParcelableSpan;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public class MyBackgroundSpan extends CharacterStyle implements UpdateAppearance, ParcelableSpan {

    @Override
    public int getSpanTypeId() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public void updateDrawState(TextPaint tp) {

    }
}
