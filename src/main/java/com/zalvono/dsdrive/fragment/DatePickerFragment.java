/*
 * Shows a system date picker limited by optional earliest and latest dates and reports the chosen
 * day as a Date through an RxJava Single. newInstance packs the three dates into the fragment
 * arguments, and onCreateDialog reads them back to seed and limit the picker. The listener emits
 * the picked day on a PublishSubject, cancelling emits an OperationCanceledException error, and
 * onDestroy completes the subject. Subscribe before the user can pick, because a PublishSubject
 * does not replay earlier events.
 */
package com.zalvono.dsdrive.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.OperationCanceledException;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerFragment extends DialogFragment {
    private static final String DATE_FORMAT = "%04d-%02d-%02d";

    private static final String EXTRA_DATE = "date";
    private static final String EXTRA_FROM_DATE = "from_date";
    private static final String EXTRA_TO_DATE = "to_date";

    private Subject<Date> mSubjectOnDateSet = PublishSubject.create();

    /**
     * The date must be non-null because onCreateDialog passes it to Calendar.setTime. fromDate and
     * toDate may be null to leave that side unbounded.
     */
    public static DatePickerFragment newInstance(final Date date, final Date fromDate, final Date toDate) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_DATE, date);
        args.putSerializable(EXTRA_FROM_DATE, fromDate);
        args.putSerializable(EXTRA_TO_DATE, toDate);

        DatePickerFragment fragment = new DatePickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        Bundle args = getArguments();
        Date date = (Date) args.getSerializable(EXTRA_DATE);
        Date fromDate = (Date) args.getSerializable(EXTRA_FROM_DATE);
        Date toDate = (Date) args.getSerializable(EXTRA_TO_DATE);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), mListener, year, month, day);
        final DatePicker datePicker = dialog.getDatePicker();
        if (toDate != null)
            datePicker.setMaxDate(toDate.getTime());
        if (fromDate != null)
            datePicker.setMinDate(fromDate.getTime());
        return dialog;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        super.onCancel(dialog);
        mSubjectOnDateSet.onError(new OperationCanceledException());
    }

    /**
     * singleOrError succeeds only if exactly one date arrives before completion. If the fragment
     * is destroyed without a pick, the Single fails with NoSuchElementException.
     */
    public Single<Date> getObservableOnDateSet() {
        return mSubjectOnDateSet.singleOrError();
    }

    @Override
    public void onDestroy() {
        mSubjectOnDateSet.onComplete();
        super.onDestroy();
    }

    /**
     * Picker months are zero-based, so month index 0 is formatted as 01. The parsed Date is
     * midnight of that day in the default time zone.
     */
    private DatePickerDialog.OnDateSetListener mListener = (view, year, monthOfYear, dayOfMonth) -> {
        try {
            final DateFormat formatterYyyyMMdd = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            final Date date = formatterYyyyMMdd.parse(String.format(Locale.getDefault(), DATE_FORMAT, year, monthOfYear + 1, dayOfMonth));
            mSubjectOnDateSet.onNext(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    };
}
