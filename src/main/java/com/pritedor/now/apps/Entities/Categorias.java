/*
 * Keeps a fixed table of fifteen categories in display order, with orden running from 1 to 15, and
 * looks entries up by id with a linear scan. An unknown id in getCategoria, getOrdenCategoria or
 * getSvgIcon falls back to index size()-2, which is the entry with id 9 and cat_other, just before
 * the task category. getColor instead falls back to a fixed grey.
 */
package com.pritedor.now.apps.Entities;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.pritedor.now.apps.R;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class Categorias {

	/**
	 * Id of the last table entry, the one that uses cat_clock.
	 */
	static public final int CATEGORIA_TAREA=10;

	/**
	 * getCategorias hands out this same list, so the fallback index and every lookup depend on its
	 * order and size staying as built here.
	 */
	@NonNull
	private final static ArrayList<Categoria> categorias = new ArrayList<>(Arrays.asList(

			new Categoria(R.string.categoria_0, 0, 0xffe53935, 0xffff8580, 0xffab000d,1, R.drawable.cat_quit),

			new Categoria(R.string.categoria_4, 4 , 0xff6200ea, 0xffb47cff, 0xff0a00b6,2, R.drawable.cat_school),

			new Categoria(R.string.categoria_1, 1 , 0xff0d47a1, 0xff5e92f3, 0xff002171,3, R.drawable.cat_bike),

			new Categoria(R.string.categoria_8, 8 , 0xff00838f, 0xff6fb3d5, 0xff005672, 4, R.drawable.cat_entertainment),

			new Categoria(R.string.categoria_12, 12, 0xff009676, 0xff00d59a, 0xff00674a, 5, R.drawable.cat_social),

			new Categoria(R.string.categoria_3, 3 , 0xff689f38, 0xff99d066, 0xff387002, 6,R.drawable.cat_health),

			new Categoria(R.string.categoria_2, 2 , 0xfff9a825, 0xfff3d035, 0xfff57f17, 7, R.drawable.cat_food),

			new Categoria(R.string.categoria_6, 6 , 0xfff57c00, 0xffffb74d, 0xffdf5500, 8, R.drawable.cat_home),

			new Categoria(R.string.categoria_14, 14 , 0xffff5722, 0xffff8a65, 0xffff3d00, 9, R.drawable.cat_outdoor),

			new Categoria(R.string.categoria_7, 7 , 0xffc3024f, 0xffff4993, 0xff990041, 10, R.drawable.cat_art),

			new Categoria(R.string.categoria_11, 11 , 0xff89008c, 0xffbe52b0, 0xff560047, 11, R.drawable.cat_meditate),

			new Categoria(R.string.categoria_5, 5 , 0xff734037, 0xff936b69, 0xff523227, 12,R.drawable.cat_work),

			new Categoria(R.string.categoria_13, 13, 0xff39593f, 0xff598c63, 0xff153219, 13, R.drawable.cat_cash),

			new Categoria(R.string.categoria_9, 9 , 0xff37474f, 0xff546e7a, 0xff263238, 14, R.drawable.cat_other),

			new Categoria(R.string.categoria_10, CATEGORIA_TAREA, 0xffff6868, 0xffff9580, 0xffee414a,15, R.drawable.cat_clock)

	));

	public static int getColor(int id) {
		for (int i=0;i<categorias.size();i++) {
			if (categorias.get(i).getId()==id) {
				return categorias.get(i).getColor();
			}
		}
		return 0xff445056;
	}

	@NonNull
	public static Categoria getCategoria(int idCategoria) {
		for (int i=0;i<categorias.size();i++) {
			if (categorias.get(i).getId()==idCategoria) {
				return categorias.get(i);
			}
		}
		return getCategorias().get(categorias.size()-2);
	}

	public static int getOrdenCategoria(int idCategoria) {
		for (int i=0;i<categorias.size();i++) {
			if (categorias.get(i).getId()==idCategoria) {
				return categorias.get(i).getOrden();
			}
		}
		return getCategorias().get(categorias.size()-2).getOrden();
	}

	public static @DrawableRes int getSvgIcon(int idCategoria) {
		for (int i=0;i<categorias.size();i++) {
			if (categorias.get(i).getId()==idCategoria) {
				return categorias.get(i).getSvgIcon();
			}
		}
		return getCategorias().get(categorias.size()-2).getSvgIcon();
	}

	public static ArrayList<Categoria> getCategorias() {
		return categorias;
	}
}
