// The checkup-sheet OCR library's API (ApiLoader: ocr/valid, compute, create, retrieve) in the backend stand-in, for tests and the start command.
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;

import static standin.api.ApiStandIn.*;

final class OcrRoutes {

    /** OCR item key -> field of the stored checkup (CA110MedicalCheckupResult). */
    static final String[][] FIELDS = {{"gender", "genderCode"}, {"age", "age"}, {"visitdate", "visitDate"}, {"bmi", "bmi"},
            {"height", "height"}, {"weight", "weight"}, {"ch014", "systolicBloodPressure"}, {"ch016", "diastolicBloodPressure"},
            {"ch019", "neutralFat"}, {"ch021", "hdlCholesterol"}, {"ch023", "ldlCholesterol"}, {"ch025", "ast"}, {"ch027", "alt"},
            {"ch029", "gammaGt"}, {"ch035", "hba1c"}, {"ch035_fblood_glucose", "fastingBloodSugar"}, {"ch039", "urinaryProtein"}};

    private OcrRoutes() {
    }

    static Object handle(Req r, String action) throws Fail {
        Account me = account(r.header("Authorization"));
        JsonObject items = r.b().has("meddata") ? r.b().getAsJsonArray("meddata").get(0).getAsJsonObject() : new JsonObject();
        synchronized (ApiStandIn.class) {
            switch (action) {
                case "valid":
                    return o("status", "SUCCESS", "result", validate(items));
                case "compute":
                    if (!complete(items)) {
                        return o("status", "VALIDATION_FAILURE", "result", null);
                    }
                    JsonObject computed = compute(items);
                    computed.addProperty("status", 0);
                    return o("status", "SUCCESS", "result", computed);
                case "create":
                    return o("status", complete(items) ? "SUCCESS" : "VALIDATION_FAILURE", "result", o("status", create(me, items)));
                case "retrieve":
                    JsonArray out = new JsonArray();
                    for (JsonObject c : me.checkups) {
                        JsonObject item = new JsonObject();
                        for (String[] f : FIELDS) {
                            item.add(f[0], f[0].equals("gender") ? GSON.toJsonTree(c.get("genderCode").getAsInt() - 1) : c.get(f[1]));
                        }
                        out.add(item);
                    }
                    return o("status", "SUCCESS", "result", o("meddata", out));
                default:
                    throw new Fail(404, null, "unknown OCR call " + action, null);
            }
        }
    }

    /** Per item: 0 fine, -1 outside the reference range, -2 missing, -9 not a plausible value. */
    static JsonObject validate(JsonObject items) {
        JsonObject out = new JsonObject();
        for (String[] f : FIELDS) {
            JsonObject rule = data.getAsJsonObject("checkupItems").getAsJsonObject(f[0]);
            String v = str(items, f[0]);
            int code;
            if (v == null || v.isEmpty()) {
                code = rule.get("required").getAsBoolean() ? -2 : 0;
            } else if (f[0].equals("visitdate")) {
                code = visitDate(v) == null || visitDate(v).isAfter(day()) ? -9 : 0;
            } else {
                Double d = number(v);
                code = d == null || d < num(rule, "lower", -1e9) || d > num(rule, "upper", 1e9) ? -9
                        : d < num(rule, "min", -1e9) || d > num(rule, "max", 1e9) ? -1 : 0;
            }
            out.addProperty(f[0], code);
        }
        return out;
    }

    /** Health age: the age plus the years each item outside its reference range adds; the type names the main cause. */
    static JsonObject compute(JsonObject items) {
        double age = num(items, "age", 40);
        double healthAge = age;
        JsonObject rules = data.getAsJsonObject("checkupItems");
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : rules.entrySet()) {
            JsonObject rule = e.getValue().getAsJsonObject();
            Double v = number(str(items, e.getKey()));
            boolean bad = v != null && rule.has("penalty") && (v < num(rule, "min", -1e9) || v > num(rule, "max", 1e9));
            healthAge += bad ? num(rule, "penalty", 0) : 0;
            out.addProperty(e.getKey(), bad);
        }
        boolean fat = num(items, "bmi", 0) >= 25;
        boolean bp = out.get("ch014").getAsBoolean() || out.get("ch016").getAsBoolean();
        boolean lipid = out.get("ch019").getAsBoolean() || out.get("ch021").getAsBoolean() || out.get("ch023").getAsBoolean();
        boolean sugar = out.get("ch035").getAsBoolean() || out.get("ch035_fblood_glucose").getAsBoolean();
        boolean liver = out.get("ch025").getAsBoolean() || out.get("ch027").getAsBoolean() || out.get("ch029").getAsBoolean();
        int risks = (bp ? 1 : 0) + (lipid ? 1 : 0) + (sugar ? 1 : 0);
        String type = fat && risks >= 2 ? "05" : !fat && risks >= 2 ? "06" : healthAge - age >= 10 ? "07" : bp ? "02" : lipid ? "03"
                : sugar ? "04" : liver ? "08" : fat || out.get("ch039").getAsBoolean() ? "01" : "09";
        return o("healthage", (int) Math.round(healthAge), "healthtype", type);
    }

    /** Stores a read checkup on the account; -9 when one of the same visit date is already stored. */
    static int create(Account me, JsonObject items) {
        if (!complete(items)) {
            return -1;
        }
        String visit = visitDate(str(items, "visitdate")).toString();
        for (JsonObject c : me.checkups) {
            if (visit.equals(str(c, "visitDate"))) {
                return -9;
            }
        }
        JsonObject computed = compute(items);
        JsonObject c = new JsonObject();
        for (String[] f : FIELDS) {
            Double v = number(str(items, f[0]));
            c.add(f[1], f[0].equals("visitdate") ? GSON.toJsonTree(visit) : f[0].equals("gender") ? GSON.toJsonTree(v.intValue() + 1)
                    : GSON.toJsonTree(v));
        }
        c.add("healthType", computed.get("healthtype"));
        c.add("healthAge", computed.get("healthage"));
        JsonArray advices = new JsonArray();
        for (JsonElement e : list("checkupAdvice")) {
            JsonObject adv = e.getAsJsonObject();
            double v = num(c, str(adv, "item"), Double.NaN);
            if (!Double.isNaN(v) && (v < num(adv, "min", -1e9) || v > num(adv, "max", 1e9))) {
                advices.add(o("column", str(adv, "name"), "advice", str(adv, "details")));
            }
        }
        c.add("advices", advices);
        me.checkups.add(c);
        me.checkups.sort((x, y) -> str(x, "visitDate").compareTo(str(y, "visitDate")));
        ApiRoutes.earn(me, today(), "checkup");
        return 0;
    }

    /** The OCR items of a stored checkup (for the BMI simulation). */
    static JsonObject toOcr(JsonObject checkup) {
        JsonObject out = new JsonObject();
        for (String[] f : FIELDS) {
            out.add(f[0], checkup.get(f[1]));
        }
        return out;
    }

    private static boolean complete(JsonObject items) {
        for (String[] f : FIELDS) {
            if (data.getAsJsonObject("checkupItems").getAsJsonObject(f[0]).get("required").getAsBoolean()
                    && (str(items, f[0]) == null || (f[0].equals("visitdate") ? visitDate(str(items, f[0])) == null : number(str(items, f[0])) == null))) {
                return false;
            }
        }
        return true;
    }

    private static LocalDate visitDate(String v) {
        try {
            return date(v);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Double number(String v) {
        try {
            return v == null || v.isEmpty() ? null : Double.valueOf(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
