/*
 * Room entity linking a habit to one of its named subtasks, keyed on the pair of habit id and
 * subtask id. Its rows follow their parent Habito through the cascading foreign key, so deleting
 * the habit or changing its id deletes or updates them.
 */
package com.pritedor.now.apps.Entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;

@Entity(primaryKeys = {"idHabito","idSubtarea"}, foreignKeys = {@ForeignKey(entity = Habito.class, onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE, parentColumns = "id", childColumns = "idHabito")})
public class SubtareaVigenteXHabito {

  @ColumnInfo
  private int idHabito;
  @ColumnInfo
  private int idSubtarea;
  @ColumnInfo
  private String nombre;

  public int getIdHabito() {
    return idHabito;
  }

  public void setIdHabito(int idHabito) {
    this.idHabito = idHabito;
  }

  public int getIdSubtarea() {
    return idSubtarea;
  }

  public void setIdSubtarea(int idSubtarea) {
    this.idSubtarea = idSubtarea;
  }

  public String getNombre() {
    return nombre;
  }

  public void setNombre(String nombre) {
    this.nombre = nombre;
  }
}
