/*
 * Turns a JSON event string into an Event that holds the actions it could read. parseEvent decodes
 * the text with the shared json decoder, takes the root as an array and passes each object to
 * parseAction. parseAction reads action_type and code and then builds one of three actions: a
 * product found by sku, a link to open, or an activity template turned into a HabitItem. Missing
 * structural parts throw ActionException, while bad template fields log a warning and return null.
 * parseEvent drops nulls and failures, but rejects the whole event when nothing survives or when a
 * collected ActionException belongs to a non-template action.
 */
package unnamed;

import android.net.Uri;
import android.support.v4.graphics.drawable.PLH.SumtvRyq;
import android.util.Log;

import androidx.appcompat.app.UACc.DIDBpK;

import com.google.android.gms.measurement.api.strings.YodR;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlinx.serialization.json.JsonDecodingException;

/**
 * Declared abstract and holding only static members, so callers use its two methods directly. The
 * decoder below is the only state it keeps.
 */
public abstract class ActivityParser {
    /**
     * Decoder shared by every parseEvent call. It is built once, when the class is initialised,
     * and only its decodeFromString method is used in this class.
     */
    public static final ResumeWrapper json = FieldUpdater.create(new RoomQueryTask(7));

    /**
     * Returns an Event that carries the raw input string and the actions that parsed, in input
     * order. Every exception raised inside, including the two IllegalArgumentExceptions thrown on
     * purpose, is caught at the end and rethrown with an "Invalid event format: " prefix. Callers
     * therefore see only IllegalArgumentException, with the original exception kept as its cause.
     */
    public static Event parseEvent(String string) {
        try {
            // Holds only ActionException failures. They are checked after the loop, because
            // whether a failed action is tolerated depends on its action type and on whether any
            // other action succeeded.
            ArrayList errors = new ArrayList<>();
            // Decodes the whole string into a JSON tree and views its root through
            // JsonElements.asArray. An exception from decoding or from asArray is not handled
            // here; it ends in the outer catch as an "Invalid event format" error.
            JsonItemList elements = JsonElements.asArray(
                    (JsonItem) json.decodeFromString(JsonItemSerializer.INSTANCE, string));
            ArrayList actions = new ArrayList<>();
            // Walks the array in its own order, so the actions in the Event keep the order they
            // had in the input.
            for (JsonItem element : (List<JsonItem>) elements.items) {
                Object result;
                // Each element is parsed on its own, so one failing action does not stop the loop.
                // result then holds an Action, a null from a logged warning, or a Failure wrapping
                // whatever parseAction threw.
                try {
                    result = parseAction(JsonElements.asObject(element));
                } catch (Throwable th) {
                    result = new Failure(th);
                }
                // ResultUtils.exceptionOrNull is asked for the throwable behind result. A non-null
                // one is logged with its text before the decision below on whether to keep it.
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    Log.d("com.habitnow.error", "Error when parsing event " + error);
                    // Only ActionException is kept for the combination check. Any other exception
                    // is logged and its element skipped without counting against the event, for
                    // example a NumberFormatException from a non-numeric goal value or a failure
                    // while reading a field.
                    if (error instanceof ActionException) {
                        errors.add(error);
                    }
                }
                // A Failure is turned into null so the cast to Action below cannot fail. Null
                // results, whether from a failure or from one of parseAction's logged warnings,
                // add nothing to actions.
                if (result instanceof Failure) {
                    result = null;
                }
                Action action = (Action) result;
                if (action != null) {
                    actions.add(action);
                }
            }
            // An empty input array passes and yields an Event with no actions. A non-empty array
            // in which every element failed or returned null is rejected. For example,
            // [{"action_type":"foo"}] produces no action, so this throws, and the caller sees
            // "Invalid event format: Invalid event actions".
            if (!elements.items.isEmpty() && actions.isEmpty()) {
                throw new IllegalArgumentException("Invalid event actions");
            }
            // Only failed template actions may be skipped; any other failure rejects the event
            if (!errors.isEmpty()) {
                // Indexed loop over the collected failures. Any single non-template failure is
                // enough to throw, so the order of the list does not change the result.
                int size = errors.size();
                int i = 0;
                while (i < size) {
                    Object error = errors.get(i);
                    i++;
                    // The ActionException thrown for an unknown or missing action_type carries a
                    // null type, so it fails this test as well. A valid open_link plus a template
                    // lacking its template object passes with one action. A valid open_link plus
                    // {"action_type":"foo"} is rejected with "Invalid event action combination".
                    if (((ActionException) error).type != ActionType.CREATE_FROM_TEMPLATE) {
                        throw new IllegalArgumentException("Invalid event action combination");
                    }
                }
            }
            // The untouched input string is stored with the actions, so the Event keeps the exact
            // text it came from.
            return new Event(string, actions);
        } catch (Exception exc) {
            // Wraps every failure, including the two thrown above, so those messages come out with
            // a double prefix, such as "Invalid event format: Invalid event action combination",
            // while the cause is kept for callers that want it.
            throw new IllegalArgumentException("Invalid event format: " + exc.getMessage(), exc);
        }
    }

    /**
     * Reads one action object and returns a DateOnlyMarker, an OpenLinkAction or a
     * CreateFromTemplateAction. A missing or invalid action_type, code, data, sku, url, template
     * or payload throws ActionException tagged with the action type, or with null when the type
     * itself is unreadable. Inside the template's activity object, most invalid fields instead log
     * through Logger.warn and return null. Both outcomes are dropped by parseEvent, but they are
     * judged differently there.
     */
    public static Action parseAction(JsonItemMap object) throws ActionException {
        JsonItem actionTypeElement = (JsonItem) object.get("action_type");
        // Shared by the sku and open_link branches. It stays null when data.title is absent or is
        // a JSON null.
        String title = null;
        String actionTypeName;
        // A missing action_type leaves the name null; the block below is then left at once, which
        // ends in the "Invalid action_type" exception.
        if (actionTypeElement != null) {
            actionTypeName = JsonElements.asPrimitive(actionTypeElement).asString();
        } else {
            actionTypeName = null;
        }
        // Leaving this labelled block with break, for a null or unrecognised action_type, reaches
        // the final throw at the very end. That throw passes null as the type.
        parsing:
        {
            if (actionTypeName == null) {
                break parsing;
            }
            ActionType actionType;
            // Only these three exact lowercase names are accepted. The match is case-sensitive, so
            // "Open_Link" or "OPEN_LINK" breaks out as invalid.
            switch (actionTypeName) {
                case "create_from_template":
                    actionType = ActionType.CREATE_FROM_TEMPLATE;
                    break;
                case "claim_offer":
                    actionType = ActionType.CLAIM_OFFER;
                    break;
                case "open_link":
                    actionType = ActionType.OPEN_LINK;
                    break;
                default:
                    break parsing;
            }
            // The code is required for all three action types, even though only the template
            // branch stores it, as the first HabitItem argument. A missing code, or one whose
            // asString is null, leads to the "Invalid code" throw.
            JsonItem codeElement = (JsonItem) object.get("code");
            if (codeElement != null) {
                String code = JsonElements.asPrimitive(codeElement).asString();
                if (code != null) {
                    // The branch is chosen by the constant's ordinal position in ActionType, not
                    // by the string matched above. Ordinal 0 skips both tests and runs the
                    // template branch further down, ordinal 1 runs the open_link branch, and
                    // ordinal 2 runs the sku branch.
                    int ordinal = actionType.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                // The sku branch needs a data object. Without one it throws, with
                                // a message that names the discount case.
                                JsonItem dataElement = (JsonItem) object.get("data");
                                if (dataElement == null) {
                                    throw new ActionException("Missing data for discount", actionType);
                                }
                                JsonItemMap data = JsonElements.asObject(dataElement);
                                // Without data.sku, or with one whose asString is null, control
                                // falls through to the "Missing iap_code" throw below.
                                JsonItem skuElement = (JsonItem) data.get("sku");
                                if (skuElement != null) {
                                    String sku = JsonElements.asPrimitive(skuElement).asString();
                                    if (sku != null) {
                                        // Linear search over ProductId.ALL for the first entry
                                        // whose code equals the sku exactly, case included. If the
                                        // iterator runs out first, found is set to null and the
                                        // loop ends.
                                        ItemList2 products = ProductId.ALL;
                                        EnumIterator productIterator = new EnumIterator(products, 0);
                                        Object found;
                                        do {
                                            if (!productIterator.hasNext()) {
                                                found = null;
                                                break;
                                            }
                                            found = productIterator.next();
                                        } while (!((ProductId) found).code.equals(sku));
                                        ProductId productId = (ProductId) found;
                                        // An sku that matches no product is rejected with an
                                        // exception rather than dropped, so parseEvent treats it
                                        // as a non-template failure.
                                        if (productId == null) {
                                            throw new ActionException("Invalid iap_code", actionType);
                                        }
                                        // The title is optional. An absent key or a JSON null
                                        // leaves title null, and any other primitive is taken in
                                        // its string form.
                                        JsonItem titleElement = (JsonItem) data.get("title");
                                        if (titleElement != null) {
                                            JsonScalar titleValue = JsonElements.asPrimitive(titleElement);
                                            if (!(titleValue instanceof JsonNullScalar)) {
                                                title = titleValue.asString();
                                            }
                                        }
                                        // Pairs the optional title with the matched product. The
                                        // action code read earlier is not passed on here.
                                        return new DateOnlyMarker(title, productId);
                                    }
                                }
                                throw new ActionException("Missing iap_code", actionType);
                            }
                            // Reached only for an ordinal above 2. ErrorReporter.report is called
                            // and the null result is then dropped by parseEvent, without being
                            // counted as an ActionException.
                            ErrorReporter.report();
                            return null;
                        }
                        // The open_link branch also requires a data object. Its title follows the
                        // same optional rule as in the sku branch.
                        JsonItem dataElement = (JsonItem) object.get("data");
                        if (dataElement == null) {
                            throw new ActionException("Missing data for open_link", actionType);
                        }
                        JsonItemMap data = JsonElements.asObject(dataElement);
                        JsonItem titleElement = (JsonItem) data.get("title");
                        if (titleElement != null) {
                            JsonScalar titleValue = JsonElements.asPrimitive(titleElement);
                            if (!(titleValue instanceof JsonNullScalar)) {
                                title = titleValue.asString();
                            }
                        }
                        // url is required. It is handed to Uri.parse as read, with no check on
                        // scheme or form here; a missing url, or one whose asString is null,
                        // throws "Missing url".
                        JsonItem urlElement = (JsonItem) data.get("url");
                        if (urlElement != null) {
                            String url = JsonElements.asPrimitive(urlElement).asString();
                            if (url != null) {
                                return new OpenLinkAction(Uri.parse(url), title);
                            }
                        }
                        throw new ActionException("Missing url", actionType);
                    }
                    // Template branch: the template object must exist, and its payload must be
                    // present and non-empty, or an ActionException tagged with this type is
                    // thrown. parseEvent tolerates that tag.
                    JsonItem templateElement = (JsonItem) object.get("template");
                    if (templateElement == null) {
                        throw new ActionException("Missing template", actionType);
                    }
                    JsonItem payloadElement = (JsonItem) JsonElements.asObject(templateElement).get("payload");
                    if (payloadElement != null) {
                        // Only the first payload entry is read, and any further entries are
                        // ignored. An empty array gives null from firstOrNull and leads to the
                        // "Missing template payload" throw.
                        JsonItem firstPayload = (JsonItem) CollectionUtils.firstOrNull(JsonElements.asArray(payloadElement));
                        if (firstPayload != null) {
                            JsonItemMap payload = JsonElements.asObject(firstPayload);
                            JsonItem modelElement = (JsonItem) payload.get("model");
                            String model;
                            if (modelElement != null) {
                                model = JsonElements.asPrimitive(modelElement).asString();
                            } else {
                                model = null;
                            }
                            // The payload's model must be exactly "activity". Any other value
                            // throws, with that value appended to the message.
                            if (!Equality.areEqual(model, "activity")) {
                                throw new ActionException("Unsupported template model: " + model, actionType);
                            }
                            // The activity fields live under payload.data. This is the last
                            // ActionException in the template branch; the checks after it log a
                            // warning and return null instead.
                            JsonItem activityElement = (JsonItem) payload.get("data");
                            if (activityElement == null) {
                                throw new ActionException("Missing activity data", actionType);
                            }
                            JsonItemMap activity = JsonElements.asObject(activityElement);
                            // name is required. When it is missing or null, control goes to the
                            // "Invalid name" warning and the method returns null.
                            JsonItem nameElement = (JsonItem) activity.get("name");
                            if (nameElement != null) {
                                String name = JsonElements.asPrimitive(nameElement).asString();
                                if (name != null) {
                                    // description is optional. An absent key or a JSON null
                                    // becomes null; any other primitive is kept as its string.
                                    JsonItem descriptionElement = (JsonItem) activity.get("description");
                                    JsonScalar descriptionValue;
                                    String description;
                                    if (descriptionElement != null
                                            && !((descriptionValue = JsonElements.asPrimitive(descriptionElement)) instanceof JsonNullScalar)) {
                                        description = descriptionValue.asString();
                                    } else {
                                        description = null;
                                    }
                                    // activity_type_code is required and, together with the
                                    // frequency kind, decides the HabitType below. Without it the
                                    // method logs "Invalid activity type code" and returns null.
                                    JsonItem typeCodeElement = (JsonItem) activity.get("activity_type_code");
                                    if (typeCodeElement != null) {
                                        String typeCode = JsonElements.asPrimitive(typeCodeElement).asString();
                                        if (typeCode != null) {
                                            // Without a frequency object, control skips the rest
                                            // and reaches the warning near the end of the method,
                                            // which returns null.
                                            JsonItem frequencyElement = (JsonItem) activity.get("frequency");
                                            if (frequencyElement != null) {
                                                JsonItemMap frequencyObject = JsonElements.asObject(frequencyElement);
                                                JsonItem frequencyTypeElement = (JsonItem) frequencyObject.get("frequency_type");
                                                // frequency_type is required. A missing key and a
                                                // null string both log the same warning and return
                                                // null.
                                                if (frequencyTypeElement == null) {
                                                    Logger.warn("Missing frequency_type");
                                                    return null;
                                                }
                                                String frequencyType = JsonElements.asPrimitive(frequencyTypeElement).asString();
                                                if (frequencyType == null) {
                                                    Logger.warn("Missing frequency_type");
                                                    return null;
                                                }
                                                // frequency.data is optional. In this method it only
                                                // supplies the is_flexible flag.
                                                JsonItem frequencyDataElement = (JsonItem) frequencyObject.get("data");
                                                JsonItemMap frequencyData;
                                                if (frequencyDataElement != null) {
                                                    frequencyData = JsonElements.asObject(frequencyDataElement);
                                                } else {
                                                    frequencyData = null;
                                                }
                                                boolean flexible;
                                                if (frequencyData != null) {
                                                    JsonItem flexibleElement = (JsonItem) frequencyData.get("is_flexible");
                                                    if (flexibleElement != null) {
                                                        // is_flexible is read as text and compared ignoring
                                                        // case. "TRUE" or "true" gives true and "false"
                                                        // gives false; any other text, such as "1" or "yes",
                                                        // gives false, as does a missing key or a missing
                                                        // data object.
                                                        String flexibleText = JsonElements.asPrimitive(flexibleElement).asString();
                                                        Boolean parsedFlexible;
                                                        if (flexibleText.equalsIgnoreCase("true")) {
                                                            parsedFlexible = Boolean.TRUE;
                                                        } else if (flexibleText.equalsIgnoreCase("false")) {
                                                            parsedFlexible = Boolean.FALSE;
                                                        } else {
                                                            parsedFlexible = null;
                                                        }
                                                        if (parsedFlexible != null) {
                                                            flexible = parsedFlexible;
                                                        } else {
                                                            flexible = false;
                                                        }
                                                    } else {
                                                        flexible = false;
                                                    }
                                                } else {
                                                    flexible = false;
                                                }
                                                Frequency pickerDate;
                                                // Only the exact string "single_instance" builds a
                                                // one-off FlexibleDate from start_date, which may be
                                                // null, and the flexible flag. Every other
                                                // frequency_type, known or not, selects the shared
                                                // RepeatingFrequency.INSTANCE.
                                                if (frequencyType.equals("single_instance")) {
                                                    JsonItem startDateElement = (JsonItem) frequencyObject.get("start_date");
                                                    String startDate = startDateElement != null
                                                            ? JsonElements.asPrimitive(startDateElement).asString() : null;
                                                    pickerDate = new FlexibleDate(startDate, flexible);
                                                } else {
                                                    pickerDate = RepeatingFrequency.INSTANCE;
                                                }
                                                if (pickerDate != null) {
                                                    HabitType habitType;
                                                    // Maps the type code and frequency kind to a
                                                    // HabitType. "tracking" requires a repeating
                                                    // frequency and gives HABITO. "event" and "task"
                                                    // give SINGLE_TASK with single_instance and
                                                    // RECURRING_TASK otherwise; for example "task" with
                                                    // frequency_type "weekly" becomes RECURRING_TASK.
                                                    // Any other code logs a warning and returns null.
                                                    switch (typeCode) {
                                                        case "tracking":
                                                            // A single_instance frequency with "tracking" is
                                                            // refused here, so a HABITO is only built with a
                                                            // repeating frequency.
                                                            if (pickerDate instanceof FlexibleDate) {
                                                                Logger.warn("Invalid activity type code for single time frequency: ".concat(typeCode));
                                                                return null;
                                                            }
                                                            habitType = HabitType.HABITO;
                                                            break;
                                                        case "event":
                                                        case "task":
                                                            if (pickerDate instanceof FlexibleDate) {
                                                                habitType = HabitType.SINGLE_TASK;
                                                            } else {
                                                                habitType = HabitType.RECURRING_TASK;
                                                            }
                                                            break;
                                                        default:
                                                            Logger.warn("Invalid activity type code: ".concat(typeCode));
                                                            return null;
                                                    }
                                                    // criterion is effectively required. When it is
                                                    // absent, or has no usable code, control ends at the
                                                    // "Invalid criterion type" warning near the end of
                                                    // the method.
                                                    JsonItem criterionElement = (JsonItem) activity.get("criterion");
                                                    JsonItemMap criterion;
                                                    if (criterionElement != null) {
                                                        criterion = JsonElements.asObject(criterionElement);
                                                    } else {
                                                        criterion = null;
                                                    }
                                                    if (criterion != null) {
                                                        JsonItem criterionCodeElement = (JsonItem) criterion.get(YodR.oUTWWYvPujTDc);
                                                        if (criterionCodeElement != null) {
                                                            String criterionCode = JsonElements.asPrimitive(criterionCodeElement).asString();
                                                            if (criterionCode != null) {
                                                                Analytics analytics;
                                                                // Picks the Analytics kind from the string's
                                                                // hashCode and then confirms it with equals, because
                                                                // different strings can share a hash. A string that
                                                                // shares a hash with a known code but differs from
                                                                // it gets the same warning as an unknown code.
                                                                switch (criterionCode.hashCode()) {
                                                                    case -1935858305:
                                                                        if (criterionCode.equals("less_than_timed")) {
                                                                            analytics = Analytics.TIME_LESS_THAN;
                                                                            break;
                                                                        }
                                                                        Logger.warn("Invalid criterion code: ".concat(criterionCode));
                                                                        return null;
                                                                    case -1684830205:
                                                                        if (criterionCode.equals("any_amount_timed")) {
                                                                            analytics = Analytics.TIME_TRACKING;
                                                                            break;
                                                                        }
                                                                        Logger.warn("Invalid criterion code: ".concat(criterionCode));
                                                                        return null;
                                                                    case -1325480107:
                                                                        if (criterionCode.equals("less_than_numeric")) {
                                                                            analytics = Analytics.LESS_THAN;
                                                                            break;
                                                                        }
                                                                        Logger.warn("Invalid criterion code: ".concat(criterionCode));
                                                                        return null;
                                                                    case -763344076:
                                                                        if (criterionCode.equals("equal_to_numeric")) {
                                                                            analytics = Analytics.EXACT;
                                                                            break;
                                                                        }
                                                                        Logger.warn("Invalid criterion code: ".concat(criterionCode));
                                                                        return null;
                                                                    case -734043623:
                                                                        if (criterionCode.equals("yes_no")) {
                                                                            analytics = Analytics.YES_NO;
                                                                            break;
                                                                        }
                                                                        Logger.warn("Invalid criterion code: ".concat(criterionCode));
                                                                        return null;
                                                                    case -605644583:
                                                                        if (criterionCode.equals("any_amount_numeric")) {
                                                                            analytics = Analytics.TRACKING;
                                                                            break;
                                                                        }
                                                                        Logger.warn("Invalid criterion code: ".concat(criterionCode));
                                                                        return null;
                                                                    case 3322014:
                                                                        if (criterionCode.equals("list")) {
                                                                            analytics = Analytics.LIST;
                                                                            break;
                                                                        }
                                                                        Logger.warn("Invalid criterion code: ".concat(criterionCode));
                                                                        return null;
                                                                    // The criterion code "event" maps to YES_NO, the
                                                                    // same kind that "yes_no" gives.
                                                                    case 96891546:
                                                                        if (criterionCode.equals("event")) {
                                                                            analytics = Analytics.YES_NO;
                                                                            break;
                                                                        }
                                                                        Logger.warn("Invalid criterion code: ".concat(criterionCode));
                                                                        return null;
                                                                    // This case compares against the string held in
                                                                    // SumtvRyq.UEzQTjdpSYKch and maps a match to
                                                                    // AT_LEAST.
                                                                    case 358064171:
                                                                        if (criterionCode.equals(SumtvRyq.UEzQTjdpSYKch)) {
                                                                            analytics = Analytics.AT_LEAST;
                                                                            break;
                                                                        }
                                                                        Logger.warn("Invalid criterion code: ".concat(criterionCode));
                                                                        return null;
                                                                    case 769801173:
                                                                        if (criterionCode.equals("at_least_timed")) {
                                                                            analytics = Analytics.TIME_AT_LEAST;
                                                                            break;
                                                                        }
                                                                        Logger.warn("Invalid criterion code: ".concat(criterionCode));
                                                                        return null;
                                                                    default:
                                                                        Logger.warn("Invalid criterion code: ".concat(criterionCode));
                                                                        return null;
                                                                }
                                                                if (analytics != null) {
                                                                    // challenge_goals is optional. When the key is
                                                                    // absent, the habit gets EmptyLists.LIST as its
                                                                    // challenges.
                                                                    JsonItem goalsElement = (JsonItem) activity.get("challenge_goals");
                                                                    List challenges;
                                                                    if (goalsElement != null) {
                                                                        JsonItemList goals = JsonElements.asArray(goalsElement);
                                                                        // recurring comes from the chosen HabitType and
                                                                        // decides which goal types are allowed below.
                                                                        boolean recurring = habitType.recurring;
                                                                        // Only the first challenge goal is used
                                                                        Iterator goalIterator = goals.items.iterator();
                                                                        Challenge challenge;
                                                                        if (goalIterator.hasNext()) {
                                                                            JsonItem goal = (JsonItem) goalIterator.next();
                                                                            JsonItem goalValueElement = (JsonItem) JsonElements.asObject(goal).get("value");
                                                                            String goalValueText;
                                                                            if (goalValueElement == null
                                                                                    || (goalValueText = JsonElements.asPrimitive(goalValueElement).asString()) == null) {
                                                                                Logger.warn("Invalid value");
                                                                                return null;
                                                                            }
                                                                            // The goal value is parsed as a double. Text that is
                                                                            // not a number throws NumberFormatException out of
                                                                            // parseAction; parseEvent logs it and skips the
                                                                            // action without counting it as an ActionException.
                                                                            double goalValue = Double.parseDouble(goalValueText);
                                                                            JsonItem goalTypeElement = (JsonItem) JsonElements.asObject(goal).get("type");
                                                                            JsonScalar goalTypeValue;
                                                                            String goalType;
                                                                            if (goalTypeElement != null
                                                                                    && !((goalTypeValue = JsonElements.asPrimitive(goalTypeElement)) instanceof JsonNullScalar)) {
                                                                                goalType = goalTypeValue.asString();
                                                                            } else {
                                                                                goalType = null;
                                                                            }
                                                                            // A goal needs a type. An absent key or a JSON null
                                                                            // makes goalType null, so the method logs a warning
                                                                            // and returns null.
                                                                            if (goalType == null) {
                                                                                Logger.warn("Invalid type " + goalType);
                                                                                return null;
                                                                            }
                                                                            goalParsing:
                                                                            switch (goalType) {
                                                                                case "required_subitems":
                                                                                    if (!recurring) {
                                                                                        challenge = new RequiredSubitemsChallenge((int) goalValue);
                                                                                        break;
                                                                                    }
                                                                                    Logger.warn("Invalid challenge configuration for activity type ".concat(goalType));
                                                                                    return null;
                                                                                case "streak":
                                                                                    if (habitType == HabitType.HABITO) {
                                                                                        challenge = new StreakChallenge((int) goalValue);
                                                                                        break;
                                                                                    }
                                                                                    Logger.warn("Invalid challenge configuration for activity type ".concat(goalType));
                                                                                    return null;
                                                                                case "total_days":
                                                                                    if (recurring) {
                                                                                        challenge = new TotalDaysChallenge((int) goalValue);
                                                                                        break;
                                                                                    }
                                                                                    Logger.warn("Invalid challenge configuration for activity type ".concat(goalType));
                                                                                    return null;
                                                                                case "total_units":
                                                                                    if (habitType == HabitType.HABITO) {
                                                                                        // total_units needs an Analytics ordinal from 1 to 3
                                                                                        // or from 5 to 8. Ordinal 0, ordinal 4 and anything
                                                                                        // above 8 leave this switch and reach the warning
                                                                                        // below.
                                                                                        switch (analytics.ordinal()) {
                                                                                            case 1:
                                                                                            case 2:
                                                                                            case 3:
                                                                                            case 5:
                                                                                            case 6:
                                                                                            case 7:
                                                                                            case 8:
                                                                                                challenge = new TotalUnitsChallenge(goalValue);
                                                                                                break goalParsing;
                                                                                            default:
                                                                                                break;
                                                                                        }
                                                                                    }
                                                                                    Logger.warn("Invalid challenge configuration for activity type ".concat(goalType));
                                                                                    return null;
                                                                                default:
                                                                                    Logger.warn("Invalid type " + goalType);
                                                                                    return null;
                                                                            }
                                                                        } else {
                                                                            challenge = null;
                                                                        }
                                                                        List firstChallenges;
                                                                        // Builds a list of at most one challenge from the
                                                                        // first goal. A null challenge, which happens when
                                                                        // challenge_goals is an empty array, gives
                                                                        // EmptyLists.LIST.
                                                                        if (challenge == null
                                                                                || (firstChallenges = TimeFormatter.toList(challenge).subList(0, 1)) == null) {
                                                                            firstChallenges = EmptyLists.LIST;
                                                                        }
                                                                        Challenge firstChallenge = (Challenge) CollectionUtils.firstOrNull(firstChallenges);
                                                                        challenges = firstChallenge == null ? EmptyLists.LIST : TimeFormatter.toList(firstChallenge);
                                                                    } else {
                                                                        challenges = EmptyLists.LIST;
                                                                    }
                                                                    // criterion.required_subitems defaults to 0 when the
                                                                    // key is absent or asInt gives null. A negative
                                                                    // value is raised to 0 later, just before the
                                                                    // HabitItem is built.
                                                                    JsonItem requiredElement = (JsonItem) criterion.get("required_subitems");
                                                                    Integer requiredValue;
                                                                    int requiredSubitems;
                                                                    if (requiredElement != null
                                                                            && (requiredValue = JsonElements.asInt(JsonElements.asPrimitive(requiredElement))) != null) {
                                                                        requiredSubitems = requiredValue;
                                                                    } else {
                                                                        requiredSubitems = 0;
                                                                    }
                                                                    // criterion.target is read as text, checked with
                                                                    // NumberChecks.isNumber and parsed as a float. A
                                                                    // missing key, a non-number or a
                                                                    // NumberFormatException all give 0.0f; for example
                                                                    // "12.5" gives 12.5f and "abc" gives 0.0f.
                                                                    JsonItem targetElement = (JsonItem) criterion.get("target");
                                                                    float target;
                                                                    if (targetElement != null) {
                                                                        String targetText = JsonElements.asPrimitive(targetElement).asString();
                                                                        Float parsedTarget;
                                                                        try {
                                                                            if (NumberChecks.isNumber(targetText)) {
                                                                                parsedTarget = Float.parseFloat(targetText);
                                                                            } else {
                                                                                parsedTarget = null;
                                                                            }
                                                                        } catch (NumberFormatException e) {
                                                                            parsedTarget = null;
                                                                        }
                                                                        if (parsedTarget != null) {
                                                                            target = parsedTarget;
                                                                        } else {
                                                                            target = 0.0f;
                                                                        }
                                                                    } else {
                                                                        target = 0.0f;
                                                                    }
                                                                    // Timed targets may not exceed one day (86400 s)
                                                                    if (analytics.isTimed() && target > 86400.0f) {
                                                                        // With a timed Analytics kind, a target of 90000
                                                                        // logs this warning and the method returns null. A
                                                                        // target of 86400 still passes, and non-timed kinds
                                                                        // have no upper bound here.
                                                                        Logger.warn("Invalid target quantity");
                                                                        return null;
                                                                    }
                                                                    // subItems stays EmptyLists.LIST when
                                                                    // sub_activity_list is absent. When the key is
                                                                    // present, subItems becomes a new list, possibly
                                                                    // empty, filled in the array's order.
                                                                    List subItems = EmptyLists.LIST;
                                                                    JsonItem subListElement = (JsonItem) activity.get("sub_activity_list");
                                                                    if (subListElement != null) {
                                                                        JsonItemList subList = JsonElements.asArray(subListElement);
                                                                        ArrayList parsedSubItems = new ArrayList<>();
                                                                        subItems = parsedSubItems;
                                                                        for (JsonItem subElement : (List<JsonItem>) subList.items) {
                                                                            // Entries without a name, or whose name is a JSON
                                                                            // null, are skipped silently rather than rejecting
                                                                            // the activity.
                                                                            JsonItemMap subObject = JsonElements.asObject(subElement);
                                                                            JsonItem subNameElement = (JsonItem) subObject.get("name");
                                                                            SubItem subItem;
                                                                            if (subNameElement != null) {
                                                                                JsonScalar subNameValue = JsonElements.asPrimitive(subNameElement);
                                                                                String subName;
                                                                                if (subNameValue instanceof JsonNullScalar) {
                                                                                    subName = null;
                                                                                } else {
                                                                                    subName = subNameValue.asString();
                                                                                }
                                                                                if (subName != null) {
                                                                                    // order_number defaults to 0 when absent, when
                                                                                    // asLong gives null, or when asLong throws
                                                                                    // JsonDecodingException. The value is only stored;
                                                                                    // sub-items are not sorted by it here.
                                                                                    JsonItem orderElement = (JsonItem) subObject.get("order_number");
                                                                                    long order;
                                                                                    if (orderElement != null) {
                                                                                        JsonScalar orderValue = JsonElements.asPrimitive(orderElement);
                                                                                        Long parsedOrder = null;
                                                                                        try {
                                                                                            parsedOrder = JsonElements.asLong(orderValue);
                                                                                        } catch (JsonDecodingException e) {
                                                                                            // a non-numeric order number counts as 0
                                                                                        }
                                                                                        if (parsedOrder != null) {
                                                                                            order = parsedOrder;
                                                                                        } else {
                                                                                            order = 0L;
                                                                                        }
                                                                                    } else {
                                                                                        order = 0L;
                                                                                    }
                                                                                    subItem = new SubItem(subName, order);
                                                                                } else {
                                                                                    subItem = null;
                                                                                }
                                                                            } else {
                                                                                subItem = null;
                                                                            }
                                                                            if (subItem != null) {
                                                                                parsedSubItems.add(subItem);
                                                                            }
                                                                        }
                                                                    }
                                                                    // icon, color and category are all required, even
                                                                    // when the icon name matches a known icon. They are
                                                                    // checked in that order, and each failure logs its
                                                                    // own warning and returns null.
                                                                    JsonItem iconElement = (JsonItem) activity.get("icon");
                                                                    if (iconElement != null) {
                                                                        JsonScalar iconValue = JsonElements.asPrimitive(iconElement);
                                                                        String iconName;
                                                                        if (iconValue instanceof JsonNullScalar) {
                                                                            iconName = null;
                                                                        } else {
                                                                            iconName = iconValue.asString();
                                                                        }
                                                                        if (iconName != null) {
                                                                            JsonItem colorElement = (JsonItem) activity.get("color");
                                                                            if (colorElement != null) {
                                                                                JsonScalar colorValue = JsonElements.asPrimitive(colorElement);
                                                                                String colorName;
                                                                                if (colorValue instanceof JsonNullScalar) {
                                                                                    colorName = null;
                                                                                } else {
                                                                                    colorName = colorValue.asString();
                                                                                }
                                                                                if (colorName != null) {
                                                                                    JsonItem categoryElement = (JsonItem) activity.get("category");
                                                                                    if (categoryElement != null) {
                                                                                        // category must read as an Integer through asInt. It
                                                                                        // is used only for the fallback icon below.
                                                                                        Integer category = JsonElements.asInt(JsonElements.asPrimitive(categoryElement));
                                                                                        if (category != null) {
                                                                                            String unit;
                                                                                            // unit is kept only for Analytics ordinals 1 to 3
                                                                                            // and 5 to 8 that are not timed, and a JSON null
                                                                                            // unit stays null. Timed kinds and all other
                                                                                            // ordinals store a null unit.
                                                                                            switch (analytics.ordinal()) {
                                                                                                case 1:
                                                                                                case 2:
                                                                                                case 3:
                                                                                                case 5:
                                                                                                case 6:
                                                                                                case 7:
                                                                                                case 8:
                                                                                                    if (!analytics.isTimed()) {
                                                                                                        JsonItem unitElement = (JsonItem) activity.get("unit");
                                                                                                        if (unitElement != null) {
                                                                                                            JsonScalar unitValue = JsonElements.asPrimitive(unitElement);
                                                                                                            unit = unitValue instanceof JsonNullScalar ? null : unitValue.asString();
                                                                                                            break;
                                                                                                        }
                                                                                                    }
                                                                                                    // no unit: falls through
                                                                                                default:
                                                                                                    unit = null;
                                                                                                    break;
                                                                                            }
                                                                                            // Raises a negative required_subitems, such as -3,
                                                                                            // to 0 before the HabitItem is built.
                                                                                            if (requiredSubitems < 0) {
                                                                                                requiredSubitems = 0;
                                                                                            }
                                                                                            // Look the icon up by name, case-insensitively
                                                                                            Iterator iconIterator = IconResource.VALUES.iterator();
                                                                                            Object foundIcon;
                                                                                            String candidateName;
                                                                                            String wantedName;
                                                                                            do {
                                                                                                EnumIterator values = (EnumIterator) iconIterator;
                                                                                                if (!values.hasNext()) {
                                                                                                    foundIcon = null;
                                                                                                    break;
                                                                                                }
                                                                                                foundIcon = values.next();
                                                                                                String enumName = ((IconResource) foundIcon).name();
                                                                                                // Lowercasing both names with Locale.ROOT makes the
                                                                                                // match independent of the device language. "Bike",
                                                                                                // "bike" and "BIKE" all match the BIKE constant.
                                                                                                Locale locale = Locale.ROOT;
                                                                                                candidateName = enumName.toLowerCase(locale);
                                                                                                wantedName = iconName.toLowerCase(locale);
                                                                                            } while (!candidateName.equals(wantedName));
                                                                                            IconResource iconResource = (IconResource) foundIcon;
                                                                                            if (iconResource == null) {
                                                                                                // Unknown icon: fall back to the category's icon
                                                                                                Iterator categoryIterator = Category.VALUES.iterator();
                                                                                                Object foundCategory;
                                                                                                do {
                                                                                                    EnumIterator values = (EnumIterator) categoryIterator;
                                                                                                    if (!values.hasNext()) {
                                                                                                        foundCategory = null;
                                                                                                        break;
                                                                                                    }
                                                                                                    foundCategory = values.next();
                                                                                                } while (((Category) foundCategory).value != category.intValue());
                                                                                                Category matchedCategory = (Category) foundCategory;
                                                                                                // Maps each Category ordinal to a fixed
                                                                                                // IconResource, with ordinals 14 and 15 both giving
                                                                                                // IconResource.OTHER. A higher ordinal calls
                                                                                                // ErrorReporter.report and the method returns null.
                                                                                                switch ((matchedCategory == null ? Category.OTHER : matchedCategory).ordinal()) {
                                                                                                    case 0:
                                                                                                        iconResource = IconResource.CLOCK;
                                                                                                        break;
                                                                                                    case 1:
                                                                                                        iconResource = IconResource.QUIT;
                                                                                                        break;
                                                                                                    case 2:
                                                                                                        iconResource = IconResource.BIKE;
                                                                                                        break;
                                                                                                    case 3:
                                                                                                        iconResource = IconResource.HEALTH;
                                                                                                        break;
                                                                                                    case 4:
                                                                                                        iconResource = IconResource.FOOD;
                                                                                                        break;
                                                                                                    case 5:
                                                                                                        iconResource = IconResource.SCHOOL;
                                                                                                        break;
                                                                                                    case 6:
                                                                                                        iconResource = IconResource.WORK;
                                                                                                        break;
                                                                                                    case 7:
                                                                                                        iconResource = IconResource.FLIGHT;
                                                                                                        break;
                                                                                                    case 8:
                                                                                                        iconResource = IconResource.HOME;
                                                                                                        break;
                                                                                                    case 9:
                                                                                                        iconResource = IconResource.SOCIAL;
                                                                                                        break;
                                                                                                    case 10:
                                                                                                        iconResource = IconResource.ENTERTAINMENT;
                                                                                                        break;
                                                                                                    case 11:
                                                                                                        iconResource = IconResource.LAPTOP;
                                                                                                        break;
                                                                                                    case 12:
                                                                                                        iconResource = IconResource.LEAF;
                                                                                                        break;
                                                                                                    case 13:
                                                                                                        iconResource = IconResource.SAVINGS;
                                                                                                        break;
                                                                                                    case 14:
                                                                                                    case 15:
                                                                                                        iconResource = IconResource.OTHER;
                                                                                                        break;
                                                                                                    default:
                                                                                                        ErrorReporter.report();
                                                                                                        return null;
                                                                                                }
                                                                                            }
                                                                                            // The color name goes to MultiTypeHelper.fromName as
                                                                                            // read; the only check before this is the non-null
                                                                                            // one above.
                                                                                            Color2 fromName = MultiTypeHelper.fromName(colorName);
                                                                                            // The top-level action code becomes the HabitItem's
                                                                                            // first argument, so each template-built habit
                                                                                            // carries the code its event supplied. The chosen
                                                                                            // frequency goes in as pickerDate.
                                                                                            HabitItem habitItem = new HabitItem(code, name, habitType, description, analytics,
                                                                                                    requiredSubitems, unit, target, subItems, pickerDate, fromName, iconResource, challenges);
                                                                                            return new CreateFromTemplateAction(habitItem);
                                                                                        }
                                                                                    }
                                                                                    // Shared by a missing category key and a value that
                                                                                    // asInt cannot read as an Integer.
                                                                                    Logger.warn("Invalid category");
                                                                                    return null;
                                                                                }
                                                                            }
                                                                            // Reached when the color key is absent or its value
                                                                            // is a JSON null.
                                                                            Logger.warn("Invalid color");
                                                                            return null;
                                                                        }
                                                                    }
                                                                    // Reached when the icon key is absent or its value
                                                                    // is a JSON null.
                                                                    Logger.warn("Invalid icon");
                                                                    return null;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Reached when criterion is absent, or when its code
                                                    // key is missing or gives a null string.
                                                    Logger.warn("Invalid criterion type");
                                                    return null;
                                                }
                                            }
                                            // Reached when the activity has no frequency object.
                                            // The warning text is the string held in
                                            // DIDBpK.BDWICQiJBSs.
                                            Logger.warn(DIDBpK.BDWICQiJBSs);
                                            return null;
                                        }
                                    }
                                    // Reached when activity_type_code is absent or its asString is
                                    // null.
                                    Logger.warn("Invalid activity type code");
                                    return null;
                                }
                            }
                            Logger.warn("Invalid name");
                            return null;
                        }
                    }
                    // Reached when template has no payload, or payload is an empty array. Like the
                    // other template ActionExceptions, it is tolerated by parseEvent.
                    throw new ActionException("Missing template payload", actionType);
                }
            }
            // Reached for any of the three types when code is absent or its asString is null.
            throw new ActionException("Invalid code", actionType);
        }
        // Reached only by breaking out of the labelled block. The null type makes parseEvent treat
        // this failure as a non-template one, which rejects the whole event.
        throw new ActionException("Invalid action_type", null);
    }
}
