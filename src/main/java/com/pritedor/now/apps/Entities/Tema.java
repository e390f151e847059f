/*
 * Room entity for the Temas table, keyed by a non-null string id and holding color ints, a type
 * and an unlock flag. The id, colorAmbient, colorTransparent and unlocked are final, so Room has
 * to build rows through the constructor and they stay fixed afterwards; only colorAmbientDark and
 * tipo have setters.
 */
package com.pritedor.now.apps.Entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Temas")
public class Tema  {

  @NonNull
  @PrimaryKey
  private final String id;
  @ColumnInfo
  private final int colorAmbient;
  @ColumnInfo
  private int colorAmbientDark;
  @ColumnInfo
  private final int colorTransparent;
  @ColumnInfo
  private int tipo;
  @ColumnInfo
  private final boolean unlocked;

  public Tema(@NonNull String id, int colorAmbient, int colorAmbientDark, int colorTransparent, int tipo, boolean unlocked) {
    this.id = id;
    this.colorAmbient = colorAmbient;
    this.colorAmbientDark = colorAmbientDark;
    this.colorTransparent = colorTransparent;
    this.tipo = tipo;
    this.unlocked = unlocked;
  }

  @NonNull
  public String getId() {
    return id;
  }

  public int getColorAmbient() {
    return colorAmbient;
  }

  public void setColorAmbientDark(int colorAmbientDark) {
    this.colorAmbientDark = colorAmbientDark;
  }

  public int getColorTransparent() {
    return colorTransparent;
  }



  public int getTipo() {
    return tipo;
  }

  public void setTipo(int tipo) {
    this.tipo = tipo;
  }



  public boolean isUnlocked() {
    return unlocked;
  }

  public int getColorAmbientDark() {
    return colorAmbientDark;
  }
}
