/*
 * Builds and holds the ordered list of habit/day pairs shown for one date, reading and writing
 * through a USERDAO. Each load runs a fixed pipeline: delete unstarted task rows for the date,
 * load the stored rows, add archived completed tasks unless on the main screen, create and insert
 * rows for habits still missing, then filter and sort. Habits that do not apply and whose end date
 * is the day or earlier are gathered separately as finished. The edit methods keep the list in
 * step with changes and return the affected position, or -1 when the id is absent.
 */
package com.pritedor.now.apps.Entities;

import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.util.CustomDateParser;
import com.pritedor.now.apps.util.HabitSorter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class HabitosToday {


  private boolean mainActivity;

  /**
   * Negative filter codes; any other filtro value is compared with a habit's category id in
   * filtrar and validarFiltro.
   */
  private static final int FILTRO_ALL = -1;
  private static final int FILTRO_HABITS = -2;
  private static final int FILTRO_TODO = -3;
  private int orden = 0;
  private int filtro;
  private Calendar DIA;
  private boolean undoneFirst;
  /**
   * While set, getItemCount leaves out items whose day record is marked done.
   */
  private boolean hideDone = true;
  private boolean orderByPriority;
  private String DIA_STRING;
  private final USERDAO DAO;
  private ArrayList<Habito> HABITOS_FINALIZADOS_TODAY;
  private ArrayList<HabitoYDia> HABITOS_TODAY;

  /**
   * mainActivity and DAO are assigned before loading because the load pipeline reads both.
   */
  public HabitosToday(Calendar dia, int orden,  USERDAO DAO,boolean undone, boolean orderByPriority, boolean mainActivity) {
    this.undoneFirst = undone;
    this.DAO = DAO;
    this.orderByPriority = orderByPriority;
    // From the main screen, completed and archived tasks are not loaded.
    this.mainActivity = mainActivity;
    loadHabitsForToday(dia, orden, undone, orderByPriority);
  }

  /**
   * Reloads for another date with the last sort settings; the filter goes back to FILTRO_ALL
   * through the overload below.
   */
  public void loadHabitsForThatDay(Calendar dia){
    loadHabitsForToday(dia,orden,undoneFirst,orderByPriority);
  }

  public void loadHabitsForToday(Calendar dia, int orden, boolean undone, boolean orderByPriority){
    this.filtro = FILTRO_ALL;
    this.DIA = dia;
    // Every DAO query in the pipeline uses this string form of the date, so it must be set before
    // loading.
    this.DIA_STRING = CustomDateParser.dateToString(this.DIA);
    loadHabitsForToday(orden, undone, orderByPriority);
  }
  /**
   * Keeps the current date, so a date must already have been loaded.
   */
  public void loadHabitsForToday(int orden, boolean undone,boolean orderByPriority, int filtro){
    this.filtro = filtro;
    loadHabitsForToday(orden, undone, orderByPriority);
  }
  public void loadHabitsForToday(int orden, boolean undone, boolean orderByPriority) {
    this.orden = orden;
    this.undoneFirst = undone;
    this.orderByPriority = orderByPriority;
    // The lists are replaced rather than cleared, so a list returned earlier by getHabitosToday
    // keeps its old contents.
    HABITOS_TODAY = new ArrayList<>();
    HABITOS_FINALIZADOS_TODAY = new ArrayList<>();
    // Runs first so the deleted rows are not loaded and their habits' ids stay out of
    // idsYaCargados, leaving them to crearHYDNoCreadosParaHoy.
    borrarTareasNoCompletadas();
    ArrayList<Integer> idsYaCargados = cargarHabitosYDevolverIds();
    if (!mainActivity) cargarTareasArchivadasCompletadas();
    // Passing the loaded ids keeps a habit that already has a row for the day from getting a
    // second one.
    crearHYDNoCreadosParaHoy(idsYaCargados);
    // Filtering before sorting means the sort only handles the items that are kept.
    filtrar();
    ordenar();
  }

  private void cargarTareasArchivadasCompletadas(){
    HABITOS_TODAY.addAll(DAO.cargarTareasArchivadasCompletadas(DIA_STRING));
  }

  private void crearHYDNoCreadosParaHoy(ArrayList<Integer> idsYaCargados){

    ArrayList<HabitoXDia> habitosXDiaToInsert = new ArrayList<>();
    ArrayList<HabitoYDia> habitosYdiaToInsert = new ArrayList<>();
    // The DAO is given the ids already loaded for the day; each habit it returns is a candidate
    // for a new day row.
    ArrayList<Habito> NOTPLANNEDHABITS_TODAY = new ArrayList<>(Arrays.asList(DAO.getHabitosActivosNoCreadosArray(idsYaCargados)));

    for (Habito habito : NOTPLANNEDHABITS_TODAY) {

      //Valida si el dia es de hoy y el habito lo permite, se agrega a la lista
      HabitoXDia habitoXDia = new HabitoXDia(habito.getId(), habito.getCantidadObjetivoActual(), DIA_STRING);
      HabitoYDia HY = new HabitoYDia(habito, habitoXDia);
      boolean agregar = false;

      // A row is created only when the habit is within its valid period for DIA and applies to
      // that day; the rows are then stored together in one batch.
      if (HY.getHabito().esVigenteEnPeriodo(DIA) && HY.isForToday(DAO)) {
        agregar = true;
        habitosYdiaToInsert.add(HY);
        habitosXDiaToInsert.add(habitoXDia);
      }
     // A habit that was not added, is not a task, and has a non-empty end date equal to DIA_STRING
     // or before DIA is reported as finished; the string check catches the end day itself, which
     // DIA.after alone can miss.
     if (!agregar && !HY.getHabito().isTodo() && (HY.getHabito().getFecha_fin() != null && !HY.getHabito().getFecha_fin().equals("") && (HY.getHabito().getFecha_fin().equals(DIA_STRING) || DIA.after(HY.getHabito().getFechaFin())))) {
       HABITOS_FINALIZADOS_TODAY.add(HY.getHabito());
     }
    }

    DAO.insertHabitoXDia(habitosXDiaToInsert);
    HABITOS_TODAY.addAll(habitosYdiaToInsert);
  }


  public void ordenar() {



    // Splits by done state, sorts each half with the same settings and weekday, then puts undone
    // before done; for example [done A, undone B] becomes [B, A].
    if(undoneFirst) {
      ArrayList<HabitoYDia> hechos = new ArrayList<>();
      ArrayList<HabitoYDia> sinHacer = new ArrayList<>();
      for(HabitoYDia habitoYDia : HABITOS_TODAY){
        if(habitoYDia.getHabitoXDia().getEstado()) hechos.add(habitoYDia);
        else sinHacer.add(habitoYDia);}
      ArrayList<HabitoYDia> ordenados_hechos = HabitSorter.ordenarHabitosYDia(hechos, orden, orderByPriority,DAO,this.getDIA().get(Calendar.DAY_OF_WEEK));
      ArrayList<HabitoYDia> ordenados_sinHacer = HabitSorter.ordenarHabitosYDia(sinHacer, orden,orderByPriority,DAO,this.getDIA().get(Calendar.DAY_OF_WEEK));
      ordenados_sinHacer.addAll(ordenados_hechos);
      this.HABITOS_TODAY = ordenados_sinHacer;
    } else{
      // Without undone-first, a single sort covers the whole list.
      this.HABITOS_TODAY = HabitSorter.ordenarHabitosYDia(HABITOS_TODAY,orden, orderByPriority,DAO,this.getDIA().get(Calendar.DAY_OF_WEEK));}
  }


  /**
   * Replaces the list with a new list of matches; FILTRO_ALL leaves it untouched.
   */
  private void filtrar() {
    ArrayList<HabitoYDia> HABITOS_FILTRADOS = new ArrayList<>();
    switch (filtro) {
      case FILTRO_HABITS:
        for (HabitoYDia habito : HABITOS_TODAY) if (!habito.getHabito().isTodo()) HABITOS_FILTRADOS.add(habito);
        HABITOS_TODAY = HABITOS_FILTRADOS;
        return;
      case FILTRO_TODO:
        for (HabitoYDia habito : HABITOS_TODAY) if (habito.getHabito().isTodo()) HABITOS_FILTRADOS.add(habito);
        HABITOS_TODAY = HABITOS_FILTRADOS;
        return;
      case FILTRO_ALL:
        return;
      default:
        for (HabitoYDia habito : HABITOS_TODAY) if (habito.getHabito().getCategoria() == filtro) HABITOS_FILTRADOS.add(habito);
        HABITOS_TODAY = HABITOS_FILTRADOS;
    }
  }

  public USERDAO getDAO() {
    return DAO;
  }

  public String getDIA_STRING() {
    return DIA_STRING;
  }

  /**
   * Linear scan that returns the first match by habit id.
   */
  public int findIndexWhereId(int ID){
    for(int i =0;i<HABITOS_TODAY.size(); i++){
      if(HABITOS_TODAY.get(i).getHabito().getId()==ID){
        return i;
      }
    }
    return -1;
  }

  /**
   * Returns the index the item held before removal so the caller can update that position.
   */
  public int remove (int ID){

    for(int i =0;i<HABITOS_TODAY.size(); i++){
      if(ID == HABITOS_TODAY.get(i).getHabito().getId()){
        HABITOS_TODAY.remove(i);
        return i;
      }
    }
    return -1;
  }

  public int replace (HabitoYDia habitoYDia){
    for(int i =0;i<HABITOS_TODAY.size(); i++){
      if(HABITOS_TODAY.get(i).getHabito().getId()==habitoYDia.getHabito().getId()){
        HABITOS_TODAY.set(i,habitoYDia);
        return i;
      }
    }
    return -1;
  }

  /**
   * Appends, re-sorts, then searches by id for the new position; if the same id was already in the
   * list, the earlier match is returned.
   */
  public int insert (HabitoYDia habitoYDia){
    HABITOS_TODAY.add(habitoYDia);
    ordenar();
    for(int i = 0; i<HABITOS_TODAY.size();i++){
      if(habitoYDia.getHabito().getId()==HABITOS_TODAY.get(i).getHabito().getId()) {
        return i;
      }
    }
    return -1;

  }

  /**
   * Applies the rule from filtrar to one habit, so an edited habit can be checked against the
   * active filter.
   */
  public boolean validarFiltro(Habito habitoMod){
    switch (this.filtro){
      case FILTRO_ALL:
        return true;
      case FILTRO_TODO:
        return habitoMod.isTodo();
      case FILTRO_HABITS:
        return !habitoMod.isTodo();
      default: if(habitoMod.getCategoria()==this.filtro) return true;
    }
    return false;
  }

  /**
   * Swaps only the Habito and keeps the existing day record at that position.
   */
  public int updateHabitoATodo(Habito habitoToUpdate) {
    int idHabito = habitoToUpdate.getId();
    for (int i = 0; i < HABITOS_TODAY.size(); i++) {
      if (HABITOS_TODAY.get(i).getHabito().getId() == idHabito) {
        HABITOS_TODAY.get(i).setHabito(habitoToUpdate);
        return i;
      }
    }
    return -1;
  }


  public ArrayList<Habito> getHABITOS_FINALIZADOS_TODAY() {
    return HABITOS_FINALIZADOS_TODAY;
  }

  /**
   * For today or earlier, reads the stored rows and keeps those for habits that do not apply to
   * the date only if started; for later dates, builds unsaved rows from active habits valid and
   * applicable then, and stores nothing.
   */
  public static ArrayList<HabitoYDia> getHabitosDeDia(Calendar calendar, USERDAO DAO) {
    Calendar today = Calendar.getInstance();
    String diaStringToQuery = CustomDateParser.dateToString(calendar);
    String todayString = CustomDateParser.dateToString(today);

    ArrayList<HabitoYDia> HABITOS_LIST = new ArrayList<>();

    // before compares instants, so an earlier time on the same date counts; the string comparison
    // covers a later time on the same date.
    if ( calendar.before(today) || todayString.equals(diaStringToQuery)) {
      List<HabitoYDia> listaPasada = DAO.getTodosLosHabitosYDiaFecha(diaStringToQuery);
      for (HabitoYDia habito : listaPasada) {
        if(!habito.getHabito().isForThatDay(calendar, DAO))
          {if(habito.getHabitoXDia().isIniciado())HABITOS_LIST.add(habito);}
        else HABITOS_LIST.add(habito);
      }
    } else {
      ArrayList<Habito> listHabitosActivos = new ArrayList<>(Arrays.asList(DAO.getHabitosActivosArray()));
      for (Habito habito : listHabitosActivos) {
        if (habito.esVigenteEnPeriodo(calendar)) {
          if (habito.isForThatDay(calendar, DAO)) {
            HABITOS_LIST.add(new HabitoYDia(habito, new HabitoXDia(habito.getId(), calendar)));
          }
        }
      }
    }

    return HABITOS_LIST;
  }

  public Calendar getDIA() {
    return DIA;
  }

  public boolean isUndoneFirst() {
    return undoneFirst;
  }

  /**
   * Same linear search as findIndexWhereId.
   */
  public int getItemPosition(int id_habito) {
    for (int i = 0; i < HABITOS_TODAY.size(); i++) {
      if (HABITOS_TODAY.get(i).getHabito().getId() == id_habito) return i;
    }
    return -1;
  }

  public int getSize() {
    return HABITOS_TODAY.size();
  }

  /**
   * @return posicion del item eliminado
   */

  public int deleteTodo(int id_habito) {
    // Returns the removed item's former position, or -1.
    for (int i = 0; i < HABITOS_TODAY.size(); i++) {
      if (HABITOS_TODAY.get(i).getHabito().getId() == id_habito) {
        HABITOS_TODAY.remove(i);
        return i;
      }
    }
    return -1;
  }

  public static ArrayList<Categoria> getCategoriasDeHoy(Calendar calendar, USERDAO DAO) {
    // Uses a short-lived instance with orden 1 and mainActivity true; building it runs the full
    // load, which inserts any missing day rows.
    return new HabitosToday(calendar, 1, DAO, false, false, true).getCategoriasVigentes();
  }

  /**
   * Keeps each category once, in order of first appearance, by scanning the result for every item.
   */
  private ArrayList<Categoria> getCategoriasVigentes() {

    ArrayList<Categoria> CATEGORIAS_LIST = new ArrayList<>();

    for (HabitoYDia HY : HABITOS_TODAY) {
      int catID = HY.getHabito().getCategoria();
      // The task category is never listed.
      if (catID == Categorias.CATEGORIA_TAREA) continue;
      boolean existe = false;
      for (Categoria categoria : CATEGORIAS_LIST) {
        if (catID == categoria.getId()) existe = true;
      }
      if (!existe) CATEGORIAS_LIST.add(Categorias.getCategoria(catID));
    }

    return CATEGORIAS_LIST;
  }

  public HabitoYDia get(int position) {
    return HABITOS_TODAY.get(position);
  }

  public ArrayList<HabitoYDia> getHabitosToday() {
    return HABITOS_TODAY;
  }

  /**
   * Only task rows that were never started are deleted for the day.
   */
  private void borrarTareasNoCompletadas() {
    List<HabitoYDia> habitoYDias = DAO.getHYDTareasDeHoy(DIA_STRING);
    for (HabitoYDia HY : habitoYDias) if (!HY.getHabitoXDia().isIniciado())
      DAO.deleteHabitoXDia(HY.getHabitoXDia().getId_HXD(), HY.getHabitoXDia().getFecha());
  }

  /**
   * Records every stored habit id, even for rows that do not apply, so those habits are not
   * created again.
   */
  private ArrayList<Integer> cargarHabitosYDevolverIds() {
    ArrayList<Integer> idsYaCargados = new ArrayList<>();
    List<HabitoYDia> listaHYD = DAO.getHabitosYDiaFecha(DIA_STRING);
    for (int i = 0; i < listaHYD.size(); i++) {
      if (listaHYD.get(i).isForToday(DAO))
        HABITOS_TODAY.add(listaHYD.get(i));
      else {
        //si no aplica hoy, se marca como finalizado cuando su fecha de fin es hoy o ya paso
        if(!listaHYD.get(i).getHabito().isTodo() && (listaHYD.get(i).getHabito().getFecha_fin() != null && (listaHYD.get(i).getHabito().getFecha_fin().equals(DIA_STRING) ||  DIA.after(listaHYD.get(i).getHabito().getFechaFin()))))
          HABITOS_FINALIZADOS_TODAY.add(listaHYD.get(i).getHabito());

      }
      idsYaCargados.add(listaHYD.get(i).getHabito().getId());
    }
    return idsYaCargados;
  }


  /**
   * Counts as done only items with a non-null day record whose state is true; for example, 5 items
   * with 2 done gives 3.
   */
  public int getItemCount() {
    if (hideDone) {
      int doneCount = 0;
      for (int i = 0; i < HABITOS_TODAY.size(); i++) {
        if (HABITOS_TODAY.get(i).getHabitoXDia() != null && HABITOS_TODAY.get(i).getHabitoXDia().getEstado()) {
          doneCount++;
        }
      }
      return HABITOS_TODAY.size() - doneCount;
    } else return HABITOS_TODAY.size();
  }

}
