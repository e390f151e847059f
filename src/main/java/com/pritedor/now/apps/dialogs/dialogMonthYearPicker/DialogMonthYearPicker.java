/*
 * Wraps a Dialog that lets the user step a Calendar by year and month, and by day when an initial
 * day is given. Every step button changes cal and then redraws the labels through updateLabels.
 * The dialog is shown only when setPdc is called. Accept reports the full Calendar in day mode,
 * otherwise the year and zero-based month. "Today" reports the current date the same way. Both
 * then dismiss.
 */
package com.pritedor.now.apps.dialogs.dialogMonthYearPicker;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.pritedor.now.apps.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DialogMonthYearPicker
{
	/**
	 * Holds the one date that all step buttons change and that accept reports. In month-only mode
	 * its day stays at 1.
	 */
	private final Calendar cal;
	private final Dialog dialog;
	private PickerDateChanged pdc;
	private final TextView tvAno, tvMes, tvDia;
	private boolean allowDia = false;
	
	/**
	 * Setting the listener is also what shows the dialog.
	 */
	public void setPdc(PickerDateChanged pdc) {
		this.pdc = pdc;
		dialog.show();
	}

	/**
	 * Redraws the year and the upper-cased month name in the default locale. The day label changes
	 * only in day mode.
	 */
	private void updateLabels() {
		String ano = Integer.toString(cal.get(Calendar.YEAR));
		String myFormat = "MMMM";
		SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
		String mes = sdf.format(cal.getTime()).toUpperCase();
		
		tvAno.setText(ano);
		tvMes.setText(mes);

		if(allowDia)
		{
			ano = Integer.toString(cal.get(Calendar.DAY_OF_MONTH));
			tvDia.setText(ano);
		}
	}

    public DialogMonthYearPicker(Context context, int month, int year, int dia) {
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (dialog.getWindow() != null)
			dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.setContentView(R.layout.dialog_month_year);
		
		// Starts from now with the day of month set to 1, so setting a shorter month cannot
		// roll over into the next one.
		cal = Calendar.getInstance();
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, month);

		tvDia = dialog.findViewById(R.id.textViewDay);
		// A day of -1 selects month-and-year mode and hides the day row.
		if (dia != -1) {
			allowDia = true;
			// The day is set after the month, so it applies to the chosen month.
			cal.set(Calendar.DAY_OF_MONTH, dia);
			tvDia.setText(Integer.toString(dia));

			final View.OnClickListener adelanteListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					cal.add(Calendar.DAY_OF_MONTH, 1);
					updateLabels();
				}
			};

			final View.OnClickListener atrasListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					cal.add(Calendar.DAY_OF_MONTH, -1);
					updateLabels();
				}
			};

			dialog.findViewById(R.id.buttonAdelanteDay).setOnClickListener(adelanteListener);
			dialog.findViewById(R.id.buttonAtrasDay).setOnClickListener(atrasListener);
		}else
			dialog.findViewById(R.id.layoutDia).setVisibility(View.GONE);

		// Year steps go through Calendar.add, which clamps the day. For example, 29 February 2024
		// plus one year gives 28 February 2025.
		final View.OnClickListener adelanteListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cal.add(Calendar.YEAR, 1);
				updateLabels();
			}
		};
		
		final View.OnClickListener atrasListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cal.add(Calendar.YEAR, -1);
				updateLabels();
			}
		};
		
		dialog.findViewById(R.id.buttonAdelante3).setOnClickListener(adelanteListener);
		dialog.findViewById(R.id.buttonAtras3).setOnClickListener(atrasListener);
		
		// Month steps also clamp: 31 January plus one month gives the last day of February.
		final View.OnClickListener adelanteListener2 = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cal.add(Calendar.MONTH, 1);
				updateLabels();
			}
		};
		
		final View.OnClickListener atrasListener2 = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cal.add(Calendar.MONTH, -1);
				updateLabels();
			}
		};
		
		dialog.findViewById(R.id.buttonAdelante2).setOnClickListener(adelanteListener2);
		dialog.findViewById(R.id.buttonAtras2).setOnClickListener(atrasListener2);
		
		dialog.findViewById(R.id.buttonAceptarNumberPicker2).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(pdc != null)
				{
					// Passes the live cal instance itself, not a copy.
					if(allowDia)
						pdc.pickerDateChanged(cal);
					else
						pdc.pickerDateChanged(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH));
				}
				
				dialog.dismiss();
			}
		});
		
		dialog.findViewById(R.id.buttonCancelarNumberPicker3).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		dialog.findViewById(R.id.buttonToday).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(pdc != null)
				{
					// "Today" ignores the stepped date and reports the current time instead.
					if(allowDia)
						pdc.pickerDateChanged(Calendar.getInstance());
					else
						pdc.pickerDateChanged(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH));
				}
				
				dialog.dismiss();
			}
		});
		
		// These labels must be found before updateLabels runs below.
		tvAno = dialog.findViewById(R.id.textView16);
		tvMes = dialog.findViewById(R.id.textView15);
		
		updateLabels();
	}
	
	/**
	 * Guarded with a null check before the wrapped dialog is closed.
	 */
	public void dismiss() {
		if(dialog != null){
			dialog.dismiss();
		}	
	}
}
