/*
 * Stores one habit's record for one date, keyed by the date string plus the habit id, and cascades
 * deletes from Habito. Both constructors pass through setFecha, which derives year, month, week of
 * year, day and weekday once and stores them as separate columns. A late-December day whose week
 * also holds 1 January reports week 1 and is stored as 55, which keeps it apart from the
 * early-January week 1 of the same year. Progress is kept as cantidadActual against
 * cantidadObjetivo, alongside the started, state and done flags and a note.
 */
package com.pritedor.now.apps.Entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;

import com.pritedor.now.apps.util.CustomDateParser;

import java.util.Calendar;

@Entity(
		primaryKeys ={"fecha","id_HXD"},
		foreignKeys =@ForeignKey(
				entity=Habito.class,
				parentColumns = "id",
				childColumns = "id_HXD",
				onDelete=ForeignKey.CASCADE
		)
)
public class HabitoXDia{

	// Both constructors overwrite the empty default through setFecha, so a stored row never keeps
	// it.
	@NonNull
	@ColumnInfo(index = true)
	private String fecha ="";

	@ColumnInfo(index = true)
    private boolean iniciado=false;

	@ColumnInfo
   	private boolean estado=false;

	@ColumnInfo
	private boolean doneBoolean =false;

	@ColumnInfo
	private float cantidadActual =0;

	@ColumnInfo
	private int mes;

	@ColumnInfo
	private int semanaDelAno;

	@ColumnInfo
	private int ano;

	@ColumnInfo
	private int dia;

	@ColumnInfo
	private int numRacha=0;

	// Stays -1 only until a date is set; setFecha replaces it with a Calendar.DAY_OF_WEEK value
	// from 1 to 7.
	@ColumnInfo
	private int diaSemana=-1;

	@ColumnInfo (index = true)
	private int id_HXD;

	@ColumnInfo
	private float cantidadObjetivo =0;

	@ColumnInfo
	private String nota;

	public int getId_HXD() {
		return id_HXD;
	}

	@NonNull
	public String getFecha() {
		return fecha;
	}

	public boolean isIniciado() {
		return iniciado;
	}

	public void setIniciado(boolean iniciado) {
		this.iniciado=iniciado;
	}

	public boolean isDoneBoolean() {
		return doneBoolean;
	}

	public void setDoneBoolean(boolean Done) {
		this.doneBoolean = Done;
	}

	public float getCantidadActual() {
		return cantidadActual;
	}

	public void setCantidadActual(float cantidad) {
		this.cantidadActual =cantidad;
	}

	public int getMes() {
		return mes;
	}

	// Keeps the rule that week 1 falling in December is stored as 55, whichever of month or week
	// is set first. mes holds Calendar.MONTH values.
	public void setMes(int mes) {
		if(mes==Calendar.DECEMBER && semanaDelAno==1){
			this.semanaDelAno=55;
		}
		this.mes = mes;
	}

	public int getSemanaDelAno() {
		return semanaDelAno;
	}

	public void setSemanaDelAno(int semanaDelAno) {
		if(semanaDelAno==1 && mes==Calendar.DECEMBER) {
			semanaDelAno=55;
		}
		this.semanaDelAno = semanaDelAno;
	}

	public int getAno() {
		return ano;
	}

	public void setAno(int ano) {
		this.ano = ano;
	}

	public int getDia() {
		return dia;
	}

	public void setDia(int dia) {
		this.dia = dia;
	}

	public boolean getEstado() {
		return estado;
	}

	public void setEstado(boolean estado) {
		this.estado = estado;
	}

	public Calendar getFechaCalendar() {
		return CustomDateParser.stringToDate(fecha);
	}

	public int getNumRacha() {
		return numRacha;
	}

	public void setNumRacha(int numRacha) {
		this.numRacha = numRacha;
	}

	public int getDiaSemana() {
		return diaSemana;
	}

	public void setDiaSemana(int diaSemana) {
		this.diaSemana = diaSemana;
	}

	// Parses the string with CustomDateParser.stringToDate to fill the derived date columns, so
	// the string must be in the form that parser reads.
	public HabitoXDia(int id_HXD, float cantObjetivo, @NonNull String fecha) {
		this.id_HXD = id_HXD;
		this.cantidadObjetivo = cantObjetivo;
		setFecha(fecha);
	}

	// Leaves cantidadObjetivo at 0.
	public HabitoXDia(int id_HXD, @NonNull Calendar fecha) {
		this.id_HXD = id_HXD;
		setFecha(fecha);
	}

	private void setFecha(@NonNull Calendar fecha) {
		// Changes the caller's Calendar as well, and its week numbering stays altered after this
		// call.
		fecha.setMinimalDaysInFirstWeek(0);
		this.fecha= CustomDateParser.dateToString(fecha);
		this.ano = fecha.get(Calendar.YEAR);
		this.mes = fecha.get(Calendar.MONTH);
		this.semanaDelAno = fecha.get(Calendar.WEEK_OF_YEAR);
		this.dia = fecha.get(Calendar.DAY_OF_MONTH);
		this.diaSemana = fecha.get(Calendar.DAY_OF_WEEK);
		// La semana 1 que cae en diciembre se guarda como 55
		if( mes==Calendar.DECEMBER && semanaDelAno==1){
			this.semanaDelAno=55;
		}
	}

	// Keeps the given string as the key as-is and uses the parsed Calendar only to fill the
	// derived columns.
	private void setFecha(@NonNull String fecha) {
		this.fecha=fecha;
		final Calendar date=CustomDateParser.stringToDate(this.fecha);
		date.setMinimalDaysInFirstWeek(0);
		this.ano = date.get(Calendar.YEAR);
		this.mes = date.get(Calendar.MONTH);
		this.semanaDelAno = date.get(Calendar.WEEK_OF_YEAR);
		this.dia = date.get(Calendar.DAY_OF_MONTH);
		this.diaSemana = date.get(Calendar.DAY_OF_WEEK);
		if( mes==Calendar.DECEMBER && semanaDelAno==1){
			this.semanaDelAno=55;
		}
	}

	public float getCantidadObjetivo() {
		return cantidadObjetivo;
	}

	// Package-private, so only code in this package can change the target after construction.
	void setCantidadObjetivo(float cantidadObjetivo) {
		this.cantidadObjetivo = cantidadObjetivo;
	}

	public String getNota() {
		return nota;
	}

	public void setNota(String nota) {
		this.nota = nota;
	}

	public void setId_HXD(int id_HXD) {
		this.id_HXD = id_HXD;
	}
}
