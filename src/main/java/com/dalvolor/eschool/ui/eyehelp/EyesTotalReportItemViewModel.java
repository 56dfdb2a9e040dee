/*
 * Wraps one eye-habit entry for a report list row and turns its image code into a drawable
 * resource id.
 */
package com.dalvolor.eschool.ui.eyehelp;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.bean.EyeHabitData;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class EyesTotalReportItemViewModel extends ItemViewModel<EyesTotalReportViewModel> {

    public ObservableField<EyeHabitData>  item = new ObservableField<>();

    public EyesTotalReportItemViewModel(@NonNull EyesTotalReportViewModel viewModel, EyeHabitData itemdata) {
        super(viewModel);
        item.set(itemdata);
        // Codes 1 to 5 become the matching report icon; for example, image 3 is replaced by
        // R.mipmap.report_icon_3, and any other value is left unchanged. The entry is changed in
        // place after it is stored in item, so the bound row reads the resource id from the same
        // object.
        switch (itemdata.getImage()) {
            case 1:
                itemdata.setImage(R.mipmap.report_icon_1);
                break;
            case 2:
                itemdata.setImage(R.mipmap.report_icon_2);
                break;
            case 3:
                itemdata.setImage(R.mipmap.report_icon_3);
                break;
            case 4:
                itemdata.setImage(R.mipmap.report_icon_4);
                break;
            case 5:
                itemdata.setImage(R.mipmap.report_icon_5);
                break;
            default:
                break;
        }
    }
}
