// The path -> handler table of the app's backend stand-in (see ApiStandIn), for tests and the start command.
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import static standin.api.ApiStandIn.*;

final class ApiRoutes {

    private ApiRoutes() {
    }

    private static void open(String path, Handler h) {
        ApiStandIn.open.put(path, h);
    }

    private static void auth(String path, Handler h) {
        authed.put(path, h);
    }

    static void register() {
        // --- auth
        open("auth/login", r -> {
            Account a = accounts.get(String.valueOf(key(r.s("email"))));
            // a source site's user (sourceAccounts) signs in here with that site's mail and password: the account starts then
            JsonObject source = source(r.s("email"));
            if (a == null && source != null) {
                a = new Account(next());
                a.password = str(source, "password");
                a.settings.addProperty("insuranceNo", str(source, "email"));
                a.settings.addProperty("passwordDate", LocalDate.now().toString());
                for (Map.Entry<String, JsonElement> e : source.getAsJsonObject("profile").entrySet()) {
                    a.profile.add(e.getKey(), e.getValue());
                }
                accounts.put(key(r.s("email")), a);
            }
            if (a == null) {
                throw invalid("wrong login id or password");
            }
            checkPassword(a, r.s("loginPassword"));
            done(a, "login");
            String question = str(a.profile, "secretQuestionCode");
            // the takeover fields in the app's codes (CompletionStatus2, SiteType)
            return o("authToken", issueToken(a), "secretQuestionFlag", question != null && !question.isEmpty(),
                    "registrationStatus", a.profile.has("lastName") ? "01" : "00",
                    "takeoverSourceRegistrationStatus", source == null ? null : str(source, "registrationStatus"),
                    "userMngNo", String.valueOf(a.userMngNo), "promotionFlag", promotion(a, source),
                    "takeoverSourceApp", source == null ? null : str(source, "siteType"));
        });
        open("auth/password/create", r -> {
            String id = key(r.s("insuranceNo"));
            if (id == null || id.isEmpty() || r.s("password") == null || r.s("password").isEmpty()) {
                throw invalid("insuranceNo and password are required");
            }
            Account a = accounts.get(id);
            if (a == null) {
                a = new Account(next());
                a.password = r.s("password");
                a.settings.addProperty("insuranceNo", r.s("insuranceNo"));
                a.settings.addProperty("identificationNo", r.s("identificationNo"));
                a.settings.addProperty("passwordDate", LocalDate.now().toString());
                a.profile.addProperty("genderCode", 0);
                accounts.put(id, a);
            } else {
                checkPassword(a, r.s("password"));
            }
            done(a, "login");
            return o("authToken", issueToken(a));
        });
        open("auth/password/onetime-token/create", r -> {
            Account a = byEmail(r.s("email"));
            a.onetimeToken = String.format("%06d", RANDOM.nextInt(1000000));
            a.onetimeLogin = null;
            return null;
        });
        open("auth/password/onetime-token/check", r -> {
            Account a = byOnetime(r.s("oneTimeToken"));
            a.onetimeLogin = issueToken(a);
            return o("authToken", a.onetimeLogin);
        });
        open("auth/password/reset", r -> {
            Account a = byOnetime(r.s("oneTimeToken"));
            a.password = r.s("password");
            changed(a, a.passwordChanged, a.onetimeLogin);
            a.onetimeToken = null;
            a.failures = 0;
            a.settings.addProperty("passwordDate", LocalDate.now().toString());
            return o("authToken", issueToken(a));
        });
        auth("auth/password/update", r -> {
            // the expired-password screen sends no old password: that is taken only once the password has expired
            if (r.s("oldPassword") != null || !expired(r.me)) {
                checkPassword(r.me, r.s("oldPassword"));
            }
            r.me.password = r.s("newPassword");
            changed(r.me, r.me.passwordChanged, login(r));
            r.me.settings.addProperty("passwordDate", LocalDate.now().toString());
            return null;
        });
        auth("auth/logout", r -> {
            tokens.remove(login(r));
            return null;
        });
        auth("auth/password/check", r -> {
            checkPassword(r.me, r.s("password"));
            return o("lockFlag", false);
        });
        open("auth/secret-question/check", r -> {
            Account a = byEmail(r.s("email"));
            // the app's secret-question check (SubmitPresenter2) reads a lock as a validation failure with lockFlag set
            if (a.failures >= LOCK_LIMIT) {
                throw new Fail(200, "VALIDATION_FAILURE", "account locked", o("lockFlag", true));
            }
            if (!String.valueOf(r.s("secretQuestionCode")).equals(str(a.profile, "secretQuestionCode"))
                    || !String.valueOf(r.s("secretQuestionAnswer")).equals(str(a.profile, "secretQuestionAnswer"))) {
                a.failures++;
                throw new Fail(200, "VALIDATION_FAILURE", "wrong answer", o("lockFlag", a.failures >= LOCK_LIMIT));
            }
            a.failures = 0;
            return o("lockFlag", false);
        });
        auth("auth/contractor/sso", r -> {
            JsonObject p = r.me.profile;
            return o("ctc", str(r.me.settings, "contractNo"), "kn", join(str(p, "lastKana"), str(p, "firstKana")),
                    "gd", str(p, "genderCode"), "dob", str(p, "birthDate"), "fi", str(r.me.settings, "identificationNo"),
                    "dic", str(r.me.settings, "insuranceNo"), "tk", issueToken(r.me), "tmp", now(),
                    "url", data.get("ssoUrl").getAsString(), "umn", String.valueOf(r.me.userMngNo),
                    "pgurl", data.get("ssoUrl").getAsString());
        });
        auth("auth/congratulations-gifts/sso", r -> o("sid", issueToken(r.me), "pid", r.s("purchaseContentId"),
                "dic", str(r.me.settings, "insuranceNo"), "ctc", str(r.me.settings, "contractNo"), "tmp", now(),
                "umn", String.valueOf(r.me.userMngNo), "opurl", data.get("giftUrl").getAsString()));
        auth("salaryman-senryu/campaign/retrieve", r -> data.get("senryuCampaign"));
        auth("account/own/takeover", r -> {
            // the login's route sends a source site's mail and password (the contract is the one that account holds, if
            // any); else a contract the stand-in holds, with its holder's birth date; only an effective one is taken over
            JsonObject source = source(r.s("contractNo"));
            JsonObject c = contract(source == null ? r.s("contractNo") : str(source, "contractNo"));
            if (source != null ? !str(source, "password").equals(r.s("birthDate"))
                    : c == null || r.s("birthDate") == null || !date(r.s("birthDate")).equals(date(str(c, "birthDate")))) {
                throw invalid("contract does not match");
            }
            boolean effective = c != null && !"02".equals(contractStatus(c));
            if (effective) {
                r.me.settings.addProperty("contractNo", str(c, "contractNo"));
            }
            if (source != null) {
                r.me.settings.addProperty("takeoverSiteType", str(source, "siteType"));
            }
            JsonObject question = source == null ? r.me.profile : source;
            return o("contractStatusCode", effective ? "00" : "01", "secretQuestionCode", str(question, "secretQuestionCode"),
                    "secretQuestionAnswer", str(question, "secretQuestionAnswer"));
        });

        // --- common
        // an account without a contract uses the standard service; a contract's validity runs from its end date; an account
        // taken over from a contractor-web ("02") account holds an account on the contracted site
        auth("common/contract-validity/check", r -> {
            JsonObject c = contract(str(r.me.settings, "contractNo"));
            String code = c == null ? "00" : contractStatus(c);
            return o("resultCode", code, "contractorFlag", c != null,
                "insuredFlag", r.me.settings.has("enrolleeCheckCompletionDate"), "familyFlag", r.me.family.size() > 0,
                "gracePeriodDays", "01".equals(code) ? graceDaysLeft(c) : null, "contractedSiteAccountFlag",
                "02".equals(str(r.me.settings, "takeoverSiteType")));
        });
        open("common/time/retrieve", r -> new JsonObject());
        auth("common/organization-validity/check", r -> o("organizationServiceUseFlag", organization(r.me) != null));
        auth("common/closed-service/check", r -> data.get("serviceStatus"));
        auth("common/rebornmagic-session-key/retrieve", r -> {
            r.me.settings.addProperty("rebornMagicSessionKey", issueToken(r.me));
            return o("rebornMagicSessionKey", str(r.me.settings, "rebornMagicSessionKey"));
        });
        auth("common/password-validity/check", r -> o("resultCode", expired(r.me) ? "01" : "00"));
        // a user signing up has no login yet; the app reads "1" as an address it may register (EmailCheckPresenter)
        open("common/email-validity/check", r -> {
            String email = r.s("email");
            return o("emailResultCode", email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "2"
                    : accounts.containsKey(key(email)) ? "0" : "1");
        });
        auth("common/content-status/update", r -> {
            r.me.contentStatus.put(r.s("contentId"), (int) r.d("statusType", 0));
            return null;
        });
        auth("common/task-completion/update", r -> {
            done(r.me, r.s("contentType"));
            return null;
        });

        // --- account
        auth("account/own/retrieve", r -> {
            JsonObject p = r.me.profile.deepCopy();
            Account a = r.me;
            p.addProperty("email", emailOf(a));
            for (String k : new String[]{"identificationNoType", "identificationNo", "enrolleeCheckCompletionDate",
                    "inviteServiceCode", "inviteUserMngNo", "inviteRelationshipCode"}) {
                p.add(k, a.settings.get(k));
            }
            p.addProperty("serviceType", serviceType(a));
            p.addProperty("nameChangeEnableFlag", !a.settings.has("enrolleeCheckCompletionDate"));
            JsonObject org = organization(a);
            p.addProperty("organizationServiceUseFlag", org != null);
            for (int i = 1; i <= 5; i++) {
                p.add("organizationShortName" + i, org == null ? null : org.get("organizationShortName" + i));
            }
            return p;
        });
        auth("account/own/update", r -> {
            JsonObject b = r.b();
            if (str(b, "birthDate") != null) {
                date(str(b, "birthDate"));
            }
            Integer version = r.me.profile.has("versionId") ? r.me.profile.get("versionId").getAsInt() : null;
            if (version != null && b.has("versionId") && !b.get("versionId").isJsonNull() && b.get("versionId").getAsInt() != version) {
                throw invalid("the profile was changed elsewhere");
            }
            // an organization code names one of the organizations held
            String orgCode = str(b, "organizationManageCode");
            if (orgCode != null && !orgCode.isEmpty() && organization(orgCode) == null) {
                throw invalid("unknown organization code");
            }
            // the app sends its plan mode (PlanType): one still on the standard plan ("01") after the account took over a
            // contract is told the plan was changed
            if ("01".equals(str(b, "appModeCode")) && !"00".equals(serviceType(r.me))) {
                throw new Fail(200, "PROMOTION_ERROR", "the account's plan was changed", null);
            }
            if (b.has("validationFlag") && !b.get("validationFlag").isJsonNull() && b.get("validationFlag").getAsBoolean()) {
                return result3(r.me);
            }
            // a new weight (the BMI screen's, the profile's) is the day's weight, as the weight records the weekly BMI reads
            if (floatOf(b, "weight") != null && !floatOf(b, "weight").equals(floatOf(r.me.profile, "weight"))) {
                r.me.exercise.computeIfAbsent(today(), d -> new JsonObject()).add("weight", b.get("weight"));
            }
            for (Map.Entry<String, JsonElement> e : b.entrySet()) {
                if (!e.getKey().equals("validationFlag") && !e.getValue().isJsonNull()) {
                    r.me.profile.add(e.getKey(), e.getValue());
                }
            }
            r.me.profile.addProperty("versionId", version == null ? 1 : version + 1);
            // the usage starts with the first save of a registered profile (as the login's registrationStatus reads it)
            if (!r.me.settings.has("applicationUsageStartDate") && r.me.profile.has("lastName")) {
                r.me.settings.addProperty("applicationUsageStartDate", today());
            }
            r.me.profile.add("applicationUsageStartDate", r.me.settings.get("applicationUsageStartDate"));
            return result3(r.me);
        });
        // mail and password changed since this login (AccountPresenter.toAccountSituation then logs it out); the promotion as
        // the login computes it from the account's source-site account
        auth("account/own/situation", r -> o("promotionFlag", promotion(r.me, source(emailOf(r.me))),
                "mailChangeFlag", r.me.mailChanged.contains(login(r)), "passwordChangeFlag", r.me.passwordChanged.contains(login(r)),
                "accountLockFlag", r.me.failures >= LOCK_LIMIT));
        auth("account/resign", r -> {
            resignations.add(o("userMngNo", r.me.userMngNo, "reasonType", r.s("reasonType"), "reason", r.s("reason"), "date", today()));
            accounts.values().removeIf(a -> a == r.me);
            tokens.values().removeIf(a -> a == r.me);
            return null;
        });
        open("account/register-qr/decrypt", r -> {
            JsonObject inv = invitations.get(String.valueOf(r.s("fmc")));
            // the PIN the app sends is the invitee's birth date (BirthdayInputActivity): one of the people the inviter listed
            JsonObject person = null;
            for (JsonElement e : inv == null || r.s("pinNo") == null ? new JsonArray() : inv.getAsJsonArray("invitees")) {
                person = sameDay(r.s("pinNo"), str(e.getAsJsonObject(), "birthDate")) ? e.getAsJsonObject() : person;
            }
            if (inv == null || (r.s("pinNo") != null && person == null)) {
                throw new Fail(200, "QRCODE_INVALID_ERROR", "unknown QR code", null);
            }
            Account from = accountOf(inv.get("userMngNo").getAsLong());
            JsonObject p = person != null ? person : from == null ? new JsonObject() : from.profile;
            // the QR's invitee in the app's HealthCategory ("00" this app, "01" dementia, "02" contractor site) and
            // RegistrationStatus ("0" none, "1" interim, "2" registered): the stand-in knows the invitee only in this app
            Account invitee = null;
            for (Account other : new LinkedHashSet<>(accounts.values())) {
                invitee = str(inv, "userMngNo").equals(str(other.settings, "inviteUserMngNo"))
                        && str(inv, "serviceCode").equals(str(other.settings, "inviteServiceCode")) ? other : invitee;
            }
            String app = invitee == null ? "0" : invitee.profile.has("lastName") ? "2" : "1";
            // the app splits the kana name at a full-width space (QrCodePresenter.quickReadQr)
            return o("email", from == null || person != null ? null : emailOf(from), "staffCode", str(inv, "code"),
                    "nameKana", join(str(p, "lastKana"), str(p, "firstKana")).replace(' ', '\u3000'), "sex", (int) num(p, "genderCode", 0),
                    "birthday", str(p, "birthDate"), "identificationNumber", from == null ? null : str(from.settings, "identificationNo"),
                    "identificationNoType", from == null ? null : str(from.settings, "identificationNoType"),
                    "userEntrySituation", a(o("applicationDivisionCode", "00", "registrationStatus", app),
                            o("applicationDivisionCode", "01", "registrationStatus", "0"),
                            o("applicationDivisionCode", "02", "registrationStatus", "0")));
        });
        auth("account/invitation/create", r -> {
            JsonObject inv = invite(r.me, "03", String.valueOf((int) r.d("relation", 0)));
            return o("subject", data.get("invitationSubject").getAsString(),
                    "body", join(r.s("message"), data.get("invitationBody").getAsString() + " " + str(inv, "code")));
        });

        // --- device and activity
        auth("device/push-notification-token/update", r -> set(r.me, "pushNotificationToken", r.s("pushNotificationToken")));
        auth("activity/tracking-device/create", r -> set(r.me, "trackingDeviceId", r.s("trackingDeviceId")));
        auth("activity/tracking-device/retrieve", r -> o("trackingDeviceId", str(r.me.settings, "trackingDeviceId")));
        auth("activity/last-sync/retrieve", r -> o("lastSyncDate", str(r.me.settings, "lastSyncDate")));
        auth("activity/info/create", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : r.b().getAsJsonArray("activityData")) {
                JsonObject d = e.getAsJsonObject();
                if (d.get("measurementType").getAsInt() != 1) {
                    continue;
                }
                String day = date(str(d, "recordingDate")).toString();
                int sum = 0;
                for (JsonElement q : d.getAsJsonArray("quantities")) {
                    sum += (int) num(q.getAsJsonObject(), "quantity", 0);
                }
                boolean before = steps(r.me, day) >= objective();
                r.me.steps.put(day, sum);
                boolean achieved = sum >= objective();
                if (achieved && !before) {
                    earn(r.me, day, "step");
                    issueTickets(r.me, day);
                }
                out.add(o("recordingDate", day, "achievedFlag", achieved));
            }
            r.me.settings.addProperty("lastSyncDate", r.s("sendDate"));
            // the first steps sent start the usage too: an enrollee the login took on with "00" (no premium registration)
            // syncs them, then the login reads the account again
            if (!r.me.settings.has("applicationUsageStartDate")) {
                r.me.settings.addProperty("applicationUsageStartDate", today());
                r.me.profile.add("applicationUsageStartDate", r.me.settings.get("applicationUsageStartDate"));
            }
            return out;
        });
        auth("activity/daily/step/retrieve", r -> {
            JsonArray out = new JsonArray();
            for (Map.Entry<String, Integer> e : range(r.me.steps, r.q("recordingDateFrom"), r.q("recordingDateTo")).entrySet()) {
                out.add(o("objectiveValue", objective(), "recordingDate", e.getKey(), "step", e.getValue()));
            }
            return out;
        });
        auth("activity/daily-calorie-consumption/retrieve", r -> {
            JsonArray out = new JsonArray();
            for (String day : range(r.me.steps, r.q("recordingDateFrom"), r.q("recordingDateTo")).keySet()) {
                out.add(o("recordingDate", day, "calorie", calorie(r.me, day)));
            }
            return out;
        });
        auth("activity/weekly-bmi/retrieve", r -> {
            JsonArray out = new JsonArray();
            YearMonth from = r.q("monthFrom") == null ? YearMonth.from(day()) : month(r.q("monthFrom"));
            YearMonth to = r.q("monthTo") == null ? YearMonth.from(day()) : month(r.q("monthTo"));
            // the app's weeks run Sunday to Saturday: from the week holding the 1st to the week holding the last day
            for (LocalDate day = from.atDay(1).with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)); !day.isAfter(to.atEndOfMonth());
                    day = day.plusWeeks(1)) {
                LocalDate end = day.plusDays(6);
                Float w = null;
                for (Map.Entry<String, JsonObject> e : r.me.exercise.subMap(day.toString(), true, end.toString(), true).entrySet()) {
                    if (e.getValue().has("weight")) {
                        w = e.getValue().get("weight").getAsFloat();
                    }
                }
                out.add(o("recordingDateFrom", day.toString(), "recordingDateTo", end.toString(), "bmi", bmi(r.me, w),
                        "weight", w, "objectiveBmi", bmi(r.me, floatOf(r.me.profile, "objectiveWeight"))));
            }
            return out;
        });
        auth("activity/activity-report/retrieve", r -> {
            // a report notice the app opens (notificationId) names its period by the day it was published
            JsonObject notice = r.q("notificationId") == null ? null : notice(r.me, r.q("notificationId"));
            LocalDate day = notice != null ? date(str(notice, "publishDate"))
                    : r.q("recordingDate") == null ? day() : date(r.q("recordingDate"));
            // the report (today, or its notice's day) and the weekly lottery (this week's Sunday) ask for the
            // Sunday-to-Saturday week before the week of that date, and the week before that; the monthly review's notice
            // (11) for the month before the month it was published, and the month before that; a premium date (AppModeCode 02)
            // for its premium period: last month up to the closing day (the clover draw's), its own month after it
            boolean premium = notice == null && "02".equals(r.q("AppModeCode"));
            boolean monthly = premium || notice != null && notice.get("notificationType").getAsInt() == 11;
            LocalDate to = monthly ? YearMonth.from(premium ? day.minusDays(CLOSING_DAY) : day.minusMonths(1)).atEndOfMonth() : weekEnd(day).minusWeeks(1);
            LocalDate from = monthly ? to.withDayOfMonth(1) : to.minusDays(6);
            LocalDate before = from.minusDays(1);
            LocalDate beforeFrom = monthly ? before.withDayOfMonth(1) : before.minusDays(6);
            int sum = stepSum(r.me, from, to);
            Float weight = latestWeight(r.me, to);
            JsonObject checkup = lastCheckup(r.me);
            JsonObject risk = r.me.settings.has("riskResult") ? r.me.settings.getAsJsonObject("riskResult") : null;
            // the steps a day over every day of the period; the start and target BMI at one decimal, as the report shows them
            // (its actual BMI it formats itself)
            return o("step", o("averageValue", sum / (to.toEpochDay() - from.toEpochDay() + 1), "sumValue", sum,
                            "previousAverageValue", stepSum(r.me, beforeFrom, before) / (before.toEpochDay() - beforeFrom.toEpochDay() + 1)),
                    "bmi", o("objectiveValue", tenths(bmi(r.me, floatOf(r.me.profile, "objectiveWeight"))), "actualValue", bmi(r.me, weight),
                            "startValue", tenths(bmi(r.me, floatOf(r.me.profile, "startWeight")))),
                    "weight", o("objectiveValue", floatOf(r.me.profile, "objectiveWeight"), "actualValue", weight,
                            "startValue", floatOf(r.me.profile, "startWeight")),
                    "healthAge", checkup == null ? null : o("age", checkup.get("age"), "healthAgeResult", checkup.get("healthAge"),
                            "healthAgeType", Integer.parseInt(str(checkup, "healthType"))),
                    "inviteFamilyCount", invitedCount(r.me), "diseaseRiskCheck", risk);
        });

        // --- advice
        auth("advice/health-type/retrieve", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list("healthTypes")) {
                // "00" asks for every health type (CampaignListFetchTask)
                if (r.q("healthType") == null || "00".equals(r.q("healthType")) || r.q("healthType").equals(str(e.getAsJsonObject(), "healthType"))) {
                    out.add(e);
                }
            }
            return out;
        });
        auth("advice/bmi-simulation/retrieve", r -> {
            float height = Float.parseFloat(r.q("height"));
            float weight = Float.parseFloat(r.q("weight"));
            JsonObject checkup = lastCheckup(r.me);
            JsonObject items = checkup == null ? new JsonObject() : OcrRoutes.toOcr(checkup);
            items.addProperty("bmi", weight / (height / 100f) / (height / 100f));
            items.addProperty("age", age(r.me));
            JsonObject computed = OcrRoutes.compute(items);
            return o("bmi", tenths(items.get("bmi").getAsFloat()), "age", age(r.me), "healthAge", computed.get("healthage"),
                    "healthType", Integer.parseInt(str(computed, "healthtype")));
        });
        auth("advice/medical-checkup/previous-checkup-date/retrieve", r -> {
            JsonObject c = lastCheckup(r.me);
            return o("lastMedicalCheckupDate", c == null ? null : str(c, "visitDate"));
        });
        auth("advice/medical-checkup/result/retrieve", r -> {
            JsonArray results = new JsonArray();
            for (JsonObject c : r.me.checkups) {
                results.add(c);
            }
            JsonObject history = new JsonObject();
            for (String flag : new String[]{"diabeticFlag", "heartDiseaseFlag", "highBloodPressureFlag", "apoplexyFlag",
                    "renalFailureFlag", "liverCirrhosisFlag"}) {
                history.addProperty(flag, r.me.profile.has(flag) && r.me.profile.get(flag).getAsBoolean());
            }
            return o("medicalCheckupResults", results, "medicalHistory", history);
        });
        auth("advice/medical-checkup/advice/retrieve", r -> {
            JsonArray out = new JsonArray();
            JsonObject c = lastCheckup(r.me);
            JsonObject previous = r.me.checkups.size() > 1 ? r.me.checkups.get(r.me.checkups.size() - 2) : null;
            if (c != null) {
                for (JsonElement e : list("checkupAdvice")) {
                    JsonObject adv = e.getAsJsonObject();
                    String item = str(adv, "item");
                    double v = num(c, item, Double.NaN);
                    if (Double.isNaN(v) || (v >= num(adv, "min", -1e9) && v <= num(adv, "max", 1e9))) {
                        continue;
                    }
                    double goal = v > num(adv, "max", 1e9) ? num(adv, "max", 0) : num(adv, "min", 0);
                    out.add(o("title", str(adv, "title"), "adviceGoals", a(o("name", str(adv, "name"), "actualValue", v, "objectiveValue", goal)),
                            "sameParamFlag", previous != null && num(previous, item, Double.NaN) == v,
                            "basedText", str(c, "visitDate"), "details", a(str(adv, "details"))));
                }
            }
            return out;
        });

        // --- home and tops
        auth("home/retrieve", r -> {
            Account a = r.me;
            settle(a);
            JsonArray tickets = new JsonArray();
            for (JsonObject t : a.tickets) {
                JsonObject ticket = t.deepCopy();
                ticket.remove("drawDate");
                tickets.add(ticket);
            }
            JsonArray calories = new JsonArray();
            JsonArray steps = new JsonArray();
            for (int i = 6; i >= 0; i--) {
                String day = day().minusDays(i).toString();
                calories.add(o("recordingDate", day, "calorie", calorie(a, day)));
                steps.add(o("objectiveValue", objective(), "recordingDate", day, "step", steps(a, day)));
            }
            JsonObject c = lastCheckup(a);
            return o("campaignApplicationUsageStartDate", str(a.settings, "applicationUsageStartDate"),
                    "newNotificationCount", unread(a), "lotteryTickets", tickets, "calories", calories, "steps", steps,
                    "campaigns", list("campaigns"), "friendInvitationCount", invitedCount(a),
                    "lastMedicalCheckupYear", c == null ? null : str(c, "visitDate").substring(0, 4),
                    "healthType", c == null ? null : str(c, "healthType"), "healthTypeName", c == null ? null : healthTypeName(str(c, "healthType")),
                    "healthTarget", c != null && !"09".equals(str(c, "healthType")), "diseaseRiskCheckResult", a.settings.has("riskResult"));
        });
        auth("organization-top/retrieve", r -> {
            JsonObject org = organization(r.me);
            if (org == null) {
                throw invalid("no organization");
            }
            JsonObject out = org.deepCopy();
            out.remove("notification");
            int total = 0;
            int members = 0;
            for (Account other : new LinkedHashSet<>(accounts.values())) {
                if (org.equals(organization(other))) {
                    total += steps(other, today());
                    members++;
                }
            }
            JsonObject c = lastCheckup(r.me);
            // the meal tab's restaurant card opens contentsId as a convenience recipe: the one posted last, its menu switched then
            JsonObject recipe = new JsonObject();
            for (JsonElement e : list("convenienceRecipes")) {
                String posted = str(e.getAsJsonObject(), "postDate");
                if (posted.compareTo(today()) <= 0 && (!recipe.has("postDate") || posted.compareTo(str(recipe, "postDate")) > 0)) {
                    recipe = e.getAsJsonObject();
                }
            }
            out.add("lastName", r.me.profile.get("lastName"));
            out.add("firstName", r.me.profile.get("firstName"));
            out.addProperty("organizationAverageStep", members == 0 ? 0 : total / members);
            out.addProperty("lastMedicalCheckupYear", c == null ? null : str(c, "visitDate").substring(0, 4));
            out.addProperty("healthType", c == null ? null : str(c, "healthType"));
            out.addProperty("healthTypeName", c == null ? null : healthTypeName(str(c, "healthType")));
            out.addProperty("healthTarget", c != null && !"09".equals(str(c, "healthType")));
            out.addProperty("diseaseRiskCheckResult", r.me.settings.has("riskResult"));
            out.addProperty("newNotificationCount", unread(r.me));
            out.add("contentsId", recipe.get("contentId"));
            out.add("thumbnailImageName", recipe.get("thumbnailImage"));
            out.add("title", recipe.get("title"));
            out.add("mealType", recipe.get("mealType"));
            out.add("menuSwitchDate", recipe.get("postDate"));
            return out;
        });
        auth("apptop/retrieve", r -> {
            Account a = r.me;
            done(a, "login");
            JsonObject column = list("columns").get(0).getAsJsonObject();
            JsonObject recipe = list("recipes").get(0).getAsJsonObject();
            Set<String> t = tasks(a, today());
            int count = r.qi("columnBodyCount", 0);
            String body = column.getAsJsonArray("subContent").get(0).getAsJsonObject().get("content").getAsString();
            JsonObject c = lastCheckup(a);
            int[] month = monthCompletions(a, YearMonth.from(day()));
            return o("okusuriRootPath", root + "kenko/notebook/", "newNotificationCount", unread(a),
                    "columnImage", str(column, "columnImage"), "columnTitle", str(column, "title"), "columnContentId", str(column, "contentId"),
                    "tanitaRecipeTitle", str(recipe, "title"), "tanitaRecipeImage", str(recipe, "thumbnailImage"),
                    "tanitaRecipeContentId", str(recipe, "contentId"), "fincRecipeTitle", null, "fincThumbnail", null, "fincRecipeContentId", null,
                    "rebornMagicTaskName", data.get("rebornMagicTaskName").getAsString(), "rebornMagicTaskExpireDate", day().plusDays(1).toString(),
                    "actualSteps", steps(a, today()), "usedCalories", Math.round(calorie(a, today())), "objectiveSteps", objective(),
                    "nextMedicationDate", null, "nextMedicationDescription", null,
                    "loginCompletionFlag", t.contains("login"), "biorhythmCompletionFlag", t.contains(taskCode("biorhythm")),
                    "learnCompletionFlag", t.contains(taskCode("learn")), "eatCompletionFlag", t.contains(taskCode("eat")),
                    "stepAchievementFlag", steps(a, today()) >= objective(), "faceAiFlag", false,
                    "characterMessage", data.get("characterMessage").getAsString(), "forgetTakeMedicineStateFlag", false,
                    "serviceAvailabilities", o("cmsAvailableFlag", true, "rebornMagicAvailableFlag", true, "okusuriAvailableFlag", true),
                    "columnBody", count > 0 && body.length() > count ? body.substring(0, count) : body,
                    "lastMedicalCheckupYear", c == null ? null : str(c, "visitDate").substring(0, 4),
                    "healthType", c == null ? null : str(c, "healthType"), "healthTypeName", c == null ? null : healthTypeName(str(c, "healthType")),
                    "healthTarget", c != null && !"09".equals(str(c, "healthType")), "diseaseRiskCheckResult", a.settings.has("riskResult"),
                    "fourTaskCompletionResults", month[0], "threeTaskCompletionResults", month[1],
                    "lcRecipeContentId", null, "lcRecipeTitle", null, "lcThumbnail", null, "lastAnnualCheckStatus", c == null ? "00" : "01");
        });
        auth("apptop/monthly-history/retrieve", r -> {
            YearMonth ym = r.q("targetYearMonth") == null ? YearMonth.from(day()) : month(r.q("targetYearMonth"));
            int[] m = monthCompletions(r.me, ym);
            JsonArray days = new JsonArray();
            for (LocalDate d = ym.atDay(1); !d.isAfter(ym.atEndOfMonth()) && !d.isAfter(day()); d = d.plusDays(1)) {
                boolean[] f = dayFlags(r.me, d.toString());
                days.add(o("recordingDate", d.toString(), "stepOrLoginCompletionFlag", f[0], "learnCompletionFlag", f[1],
                        "eatCompletionFlag", f[2], "biorhythmCompletionFlag", f[3]));
            }
            return o("fourTaskCompletionResults", m[0], "threeTaskCompletionResults", m[1], "stepOrLoginCompletionResults", m[2],
                    "learnCompletionResults", m[3], "eatCompletionResults", m[4], "biorhythmCompletionResults", m[5],
                    "inviteFamilyCloverCount", invitedCount(r.me), "medicalCheckUpResultCloverCount", r.me.checkups.isEmpty() ? 0 : 1,
                    "dayResults", days);
        });

        // --- notifications
        auth("notification/list/retrieve", r -> {
            JsonArray out = new JsonArray();
            Integer type = r.qi("notificationType", 0) == 0 ? null : r.qi("notificationType", 0);
            // the rows after the base notification (the last row the app shows), newest first
            boolean after = r.q("baseNotificationId") == null;
            int count = r.qi("fetchCount", Integer.MAX_VALUE);
            for (JsonObject n : notices(r.me)) {
                long id = n.get("notificationId").getAsLong();
                boolean base = !after && r.q("baseNotificationId").equals(String.valueOf(id));
                if (after && (type == null || type == n.get("notificationType").getAsInt()) && out.size() < count) {
                    JsonObject item = o("appModeType", n.get("appModeType"), "newNotificationFlag", !r.me.readNotifications.contains(id),
                            "unreadFlag", !r.me.readNotifications.contains(id), "notificationId", id, "notificationType", n.get("notificationType"),
                            "title", n.get("title"), "content", n.get("content"), "publishDate", n.get("publishDate"),
                            "expireDate", n.get("expireDate"), "externalLotteryServiceType", n.get("externalLotteryServiceType"));
                    out.add(item);
                }
                after |= base;
            }
            return o("notifications", out);
        });
        auth("notification/detail/retrieve", r -> {
            JsonObject n = notice(r.me, r.q("notificationId"));
            r.me.readNotifications.add(n.get("notificationId").getAsLong());
            n.remove("notificationId");
            return n;
        });
        auth("notification/popup/retrieve", r -> {
            settle(r.me);
            JsonArray out = new JsonArray();
            for (JsonElement e : list("popups")) {
                int type = e.getAsJsonObject().get("appNotificationType").getAsInt();
                // notificationType 0 (PushType.ALL) asks for every type; a popup once shown (read) is not offered again
                for (long n : r.qi("notificationType", 0) == 0 || r.qi("notificationType", 0) == type ? popupSubjects(r.me, type) : new TreeSet<Long>()) {
                    long id = type * POPUP_ID_SPAN + n;
                    if (!r.me.readNotifications.contains(-id)) {
                        JsonObject p = e.getAsJsonObject().deepCopy();
                        p.addProperty("appNotificationId", id);
                        p.addProperty("unreadFlag", true);
                        out.add(p);
                    }
                }
            }
            return out;
        });
        // the app sends the shown popup's id as specialtyCode and its type as objectiveNumber (MealDetailPresenter, CA148Body)
        auth("notification/popup-status/update", r -> {
            r.me.readNotifications.add(-(long) r.d("specialtyCode", 0));
            return null;
        });
        auth("notification/whats-new/count", r -> o("newNotificationCount", unread(r.me)));
        // the organization's notice (one of the account's notices) until its detail is opened (read); then none
        auth("notification/organization/retrieve", r -> {
            JsonObject org = organization(r.me);
            if (org == null) {
                throw invalid("no organization");
            }
            JsonObject n = org.has("notification") ? org.getAsJsonObject("notification") : null;
            return n == null || r.me.readNotifications.contains(n.get("notificationId").getAsLong()) ? null
                    : o("notificationId", n.get("notificationId"), "title", n.get("title"), "content", n.get("content"));
        });

        // --- points
        auth("point/info/retrieve", r -> points(r.me));
        auth("point/point-report/retrieve", r -> {
            String day = r.q("targetDate") == null ? today() : date(r.q("targetDate")).toString();
            JsonArray out = new JsonArray();
            for (JsonElement e : list("pointRules")) {
                JsonObject rule = e.getAsJsonObject();
                if (!earned(r.me, day, rule)) {
                    out.add(o("functionId", str(rule, "functionId"), "expectedPoints", rule.get("points")));
                }
            }
            return out;
        });
        auth("point/used-history/retrieve", r -> {
            JsonArray history = new JsonArray();
            for (JsonObject h : r.me.pointHistory) {
                history.add(h);
            }
            JsonArray max = new JsonArray();
            int daily = 0;
            for (JsonElement e : list("pointRules")) {
                JsonObject rule = e.getAsJsonObject();
                daily += rule.has("daily") && rule.get("daily").getAsBoolean() ? rule.get("points").getAsInt() : 0;
            }
            // the months points were earned in, from the first to this one
            YearMonth first = YearMonth.from(day());
            for (JsonObject h : r.me.pointHistory) {
                first = h.has("activityDate") && month(str(h, "activityDate")).isBefore(first) ? month(str(h, "activityDate")) : first;
            }
            for (YearMonth m = first; !m.isAfter(YearMonth.from(day())); m = m.plusMonths(1)) {
                max.add(o("targetYearMonth", m.toString(), "totalDailyAndWeeklyPoints", daily * m.lengthOfMonth(),
                        "myMedicalCheckAdvicePoints", data.get("checkupPoints").getAsInt(), "diseaseRiskCheckPoints", data.get("riskCheckPoints").getAsInt()));
            }
            return o("pointUsedHistory", history, "maxPointsToEarn", max);
        });

        // --- exercise, videos and external pages
        auth("exercise/record/update", r -> {
            String day = date(r.s("recordingDate")).toString();
            String field = data.getAsJsonObject("exerciseFields").get(r.s("exerciseType")).getAsString();
            r.me.exercise.computeIfAbsent(day, d -> new JsonObject()).addProperty(field, r.d("minute", 0));
            earn(r.me, day, field);
            return null;
        });
        auth("exercise/record/retrieve", r -> {
            JsonArray out = new JsonArray();
            Set<String> days = new TreeSet<>(range(r.me.steps, r.q("exerciseRecordDateFrom"), r.q("exerciseRecordDateTo")).keySet());
            days.addAll(range(r.me.exercise, r.q("exerciseRecordDateFrom"), r.q("exerciseRecordDateTo")).keySet());
            for (String day : days) {
                JsonObject rec = o("recordingDate", day, "step", steps(r.me, day), "objectiveValue", objective());
                JsonObject ex = r.me.exercise.getOrDefault(day, new JsonObject());
                int swimming = 0;
                for (Map.Entry<String, JsonElement> f : data.getAsJsonObject("exerciseFields").entrySet()) {
                    String field = f.getValue().getAsString();
                    double v = num(ex, field, 0);
                    boolean counted = field.startsWith("swimming") || field.startsWith("workout") || field.equals("yoga");
                    rec.addProperty(field, counted ? (Number) (int) v : (Number) (float) v);
                    swimming += field.startsWith("swimming") ? (int) v : 0;
                }
                rec.addProperty("swimmingTotal", swimming);
                rec.add("bmi", GSON.toJsonTree(bmi(r.me, ex.has("weight") ? ex.get("weight").getAsFloat() : null)));
                out.add(rec);
            }
            return out;
        });
        auth("brain-trainer-exercise/url/retrieve", r -> o("externalUrl", data.get("brainTrainerUrl").getAsString()));
        auth("calorie-check/url/retrieve", r -> o("externalUrl", data.get("calorieCheckUrl").getAsString()));
        auth("stretch-video/retrieve", r -> {
            JsonArray videos = list("stretchVideos");
            return videos.get((int) (day().toEpochDay() % videos.size()));
        });
        auth("help/faq/contact-mail/retrieve", r -> {
            JsonObject m = data.getAsJsonObject("contactMail").deepCopy();
            m.addProperty("mailTemplate", str(m, "mailTemplate").replace("{userMngNo}", String.valueOf(r.me.userMngNo)));
            return m;
        });

        // --- campaigns, coupons and lotteries
        auth("campaign/list/retrieve", r -> list("campaigns"));
        auth("coupon/list/retrieve", r -> {
            JsonArray out = new JsonArray();
            long base = r.q("baseCouponId") == null ? 0 : Long.parseLong(r.q("baseCouponId"));
            long campaign = r.q("campaignId") == null ? 0 : Long.parseLong(r.q("campaignId"));
            for (JsonElement e : list("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("couponId").getAsLong() > base && (campaign == 0 || c.get("campaignId").getAsLong() == campaign)
                        && out.size() < r.qi("fetchCount", Integer.MAX_VALUE)) {
                    out.add(o("couponId", c.get("couponId"), "usefulShop", c.get("usefulShop"), "usefulShopImage", c.get("usefulShopImage"),
                            "couponImage", c.get("couponImage"), "title", c.get("title"), "publishEndDate", c.get("publishEndDate"),
                            "stockStatusType", stockStatus(c)));
                }
            }
            return out;
        });
        auth("coupon/detail/retrieve", r -> {
            JsonObject c = find("coupons", "couponId", r.q("couponId"));
            c.addProperty("stockStatusType", stockStatus(c));
            for (String k : new String[]{"campaignId", "stock", "couponUrl"}) {
                c.remove(k);
            }
            return c;
        });
        auth("coupon/apply", r -> {
            JsonObject c = find("coupons", "couponId", String.valueOf((long) r.d("couponId", 0)));
            long id = c.get("couponId").getAsLong();
            // a prize is chosen with a won ticket of its campaign whose prize is not yet chosen
            JsonObject won = null;
            for (JsonObject t : r.me.tickets) {
                if (won == null && WON.equals(str(t, "status")) && !t.has("myCouponId") && str(c, "campaignId").equals(str(t, "campaignId"))
                        && !day().isAfter(choiceExpiration(t))) {
                    won = t;
                }
            }
            if (won == null) {
                throw invalid("no winning lottery ticket for this campaign");
            }
            if (couponStock.get(id) <= 0) {
                throw invalid("out of stock");
            }
            couponStock.put(id, couponStock.get(id) - 1);
            JsonObject mine = addCoupon(r.me, c, find("campaigns", "campaignId", str(c, "campaignId")));
            won.add("myCouponId", mine.get("myCouponId"));
            return o("myCouponId", mine.get("myCouponId"), "deadStockFlag", couponStock.get(id) == 0);
        });
        auth("coupon/use", r -> {
            JsonObject mine = myCoupon(r.me, (long) r.d("myCouponId", 0));
            mine.addProperty("usedStatus", 1);
            return o("myCouponId", mine.get("myCouponId"), "couponUrl", find("coupons", "couponId", str(mine, "couponId")).get("couponUrl"));
        });
        auth("coupon/my-list/retrieve", r -> {
            JsonArray out = new JsonArray();
            long base = r.q("baseMyCouponId") == null ? 0 : Long.parseLong(r.q("baseMyCouponId"));
            for (JsonObject m : r.me.myCoupons) {
                if (m.get("myCouponId").getAsLong() > base && out.size() < r.qi("fetchCount", Integer.MAX_VALUE)) {
                    JsonObject item = m.deepCopy();
                    item.remove("couponId");
                    out.add(item);
                }
            }
            return out;
        });
        auth("coupon/my-list/exchange", r -> {
            myCoupon(r.me, (long) r.d("myCouponId", 0)).add("exchangeFlag", r.b().get("exchangeFlag"));
            return null;
        });
        auth("coupon/lottery-ticket/retrieve", r -> {
            settle(r.me);
            JsonArray details = new JsonArray();
            for (JsonObject t : r.me.tickets) {
                String issued = str(t, "issueDate");
                if ((r.q("recordingDateFrom") == null || issued.compareTo(date(r.q("recordingDateFrom")).toString()) >= 0)
                        && (r.q("recordingDateTo") == null || issued.compareTo(date(r.q("recordingDateTo")).toString()) <= 0)
                        && (r.q("lotteryType") == null || r.q("lotteryType").equals(str(t, "lotteryType")))) {
                    JsonObject ticket = t.deepCopy();
                    ticket.remove("myCouponId");
                    details.add(ticket);
                }
            }
            // the premium clovers of each month asked
            JsonArray honkaku = new JsonArray();
            YearMonth last = r.q("recordingDateTo") == null ? YearMonth.from(day()) : month(r.q("recordingDateTo"));
            for (YearMonth m = r.q("recordingDateFrom") == null ? last : month(r.q("recordingDateFrom")); !m.isAfter(last); m = m.plusMonths(1)) {
                int[] c = monthCompletions(r.me, m);
                honkaku.add(o("lotteryMonth", m.toString(), "campaignId", lotteryCampaign(MONTHLY).get("campaignId"),
                        "fourTaskCloverCount", c[0], "threeTaskCloverCount", c[1], "inviteFamilyCloverCount", invitedCount(r.me),
                        "medicalCheckUpResultCloverCount", r.me.checkups.isEmpty() ? 0 : 1, "youngHealthAgeCloverCount", youngHealthAge(r.me) ? 1 : 0,
                        "lotteryAvailableFlag", m.equals(cloverMonth(r.me)),
                        "resultConfirmExpireDate", m.plusMonths(1).atDay(CLOSING_DAY).toString()));
            }
            return o("campaignDetails", details, "honkakuDetails", honkaku);
        });
        auth("coupon/lottery-result/retrieve", r -> {
            settle(r.me);
            int type = r.qi("lotteryType", WEEKLY);
            if (type == MONTHLY) {
                drawClovers(r.me);
            }
            // the result of the drawn tickets of the type whose result is not yet confirmed: won when one of them won
            JsonObject result = null;
            for (JsonObject t : r.me.tickets) {
                if (type == num(t, "lotteryType", -1) && !NOT_DRAWN.equals(str(t, "status")) && !t.get("resultConfirmFlag").getAsBoolean()
                        && !day().isAfter(date(str(t, "resultConfirmExpireDate"))) && (result == null || WON.equals(str(t, "status")))) {
                    result = t;
                }
            }
            if (result == null) {
                throw invalid("no lottery ticket to draw");
            }
            return o("lotteryId", result.get("lotteryId"), "wonFlag", WON.equals(str(result, "status")),
                    "nextLotteryDate", type == MONTHLY ? YearMonth.from(day()).plusMonths(1).atDay(1).toString()
                            : day().with(TemporalAdjusters.next(DayOfWeek.SUNDAY)).toString(),
                    "campaignId", result.get("campaignId"));
        });
        auth("coupon/realtime-lottery-result/retrieve", r -> {
            settle(r.me);
            for (JsonObject t : r.me.tickets) {
                if (str(t, "lotteryId").equals(r.q("lotteryId"))) {
                    if (NOT_DRAWN.equals(str(t, "status"))) {
                        draw(t, 1);
                    }
                    return o("wonFlag", WON.equals(str(t, "status")));
                }
            }
            throw invalid("unknown lottery " + r.q("lotteryId"));
        });
        auth("coupon/lottery-result-status/update", r -> {
            // the app confirms the results of a lottery type (its period in days), a real-time one by its lottery id
            int type = (int) r.d("notificationFrequency", -1);
            String lotteryId = r.s("stretchLatestCid");
            for (JsonObject t : r.me.tickets) {
                if (type == num(t, "lotteryType", -1) && !NOT_DRAWN.equals(str(t, "status"))
                        && (lotteryId == null || lotteryId.equals(str(t, "lotteryId")))) {
                    t.addProperty("resultConfirmFlag", true);
                }
            }
            return null;
        });
        auth("coupon/winning-ticket/retrieve", r -> {
            settle(r.me);
            JsonArray out = new JsonArray();
            for (JsonObject t : r.me.tickets) {
                if (WON.equals(str(t, "status")) && !t.has("myCouponId")) {
                    JsonObject campaign = find("campaigns", "campaignId", str(t, "campaignId"));
                    out.add(o("lotteryGetDate", t.get("drawDate"), "campaignTitle", campaign.get("campaignName"), "campaignCode",
                            str(campaign, "campaignId"), "campaignId", campaign.get("campaignId"),
                            "choiceExpirationDate", choiceExpiration(t).toString(), "offerType", "01",
                            "externalLotteryServiceType", null, "externalUrl", campaign.get("campaignUrl")));
                }
            }
            return out;
        });

        // --- contents: recipes, columns
        auth("recipe/list/retrieve", r -> {
            // largeCategoryId: 1 the Tanita week from the date sent, 2 the Tanita month sent (a recipe a day, in turn),
            // 3 the Tanita recipes (cuisine as mealType, ingredient flags), 4 Finc and 5 Lc (by categoryId)
            int large = r.qi("largeCategoryId", TANITA);
            List<JsonObject> tanita = new ArrayList<>();
            List<JsonObject> picked = new ArrayList<>();
            for (JsonElement e : list("recipes")) {
                JsonObject rec = e.getAsJsonObject();
                if (TANITA == rec.get("largeCategoryId").getAsInt()) {
                    tanita.add(rec);
                }
                boolean flags = true;
                for (String f : new String[]{"meatFlag", "fishFlag", "beansFlag"}) {
                    flags &= !"true".equals(r.q(f)) || "true".equals(str(rec, f));
                }
                if (large == rec.get("largeCategoryId").getAsInt() && flags && matches(r, rec, "mealType", "categoryId")) {
                    picked.add(rec.deepCopy());
                }
            }
            if (large == 1 || large == 2) {
                String sent = r.q("yearMonth") != null ? r.q("yearMonth") : r.q("date") != null ? r.q("date") : today();
                LocalDate from = large == 1 ? date(sent) : month(sent).atDay(1);
                LocalDate to = large == 1 ? from.plusDays(6) : month(sent).atEndOfMonth();
                for (LocalDate d = from; !d.isAfter(to) && !tanita.isEmpty(); d = d.plusDays(1)) {
                    JsonObject rec = tanita.get((int) (d.toEpochDay() % tanita.size())).deepCopy();
                    rec.addProperty("postDate", d.toString());
                    picked.add(rec);
                }
            }
            JsonArray out = new JsonArray();
            Set<Integer> middle = new TreeSet<>();
            for (JsonObject rec : picked) {
                if (rec.has("categoryId")) {
                    middle.add(rec.get("categoryId").getAsInt());
                }
                out.add(o("title", rec.get("title"), "contentId", rec.get("contentId"), "thumbnailImage", rec.get("thumbnailImage"),
                        "intakeCalorie", rec.get("intakeCalorie"), "salt", rec.get("salt"), "protein", rec.get("protein"),
                        "dietaryFiber", rec.get("dietaryFiber"), "unreadFlag", !r.me.contentStatus.containsKey(str(rec, "contentId")),
                        "publicationDate", rec.get("postDate"), "originalFlag", true));
            }
            return o("recipeList", page(out, r.qi("startPageNo", 1), r.qi("fetchCount", Integer.MAX_VALUE)), "middleCategoryIdList", middle);
        });
        auth("recipe/detail/retrieve", r -> {
            JsonObject rec = find("recipes", "contentId", r.q("contentId"));
            rec.addProperty("unreadFlag", !r.me.contentStatus.containsKey(r.q("contentId")));
            rec.addProperty("todayTaskCompletionFlag", tasks(r.me, today()).contains(taskCode("eat")));
            rec.addProperty("originalFlag", true);
            return rec;
        });
        auth("column/list/retrieve", r -> {
            JsonArray out = new JsonArray();
            Set<Integer> middle = new TreeSet<>();
            for (JsonElement e : list("columns")) {
                JsonObject col = e.getAsJsonObject();
                // largeCategoryId 3 is the user's favourites: the columns bookmarked
                if (FAVOURITES == r.qi("largeCategoryId", 0) ? r.me.columnBookmarks.contains(str(col, "contentId"))
                        : matches(r, col, "largeCategoryId", "middleCategoryId")) {
                    middle.add(col.get("middleCategoryId").getAsInt());
                    out.add(o("title", col.get("title"), "contentId", col.get("contentId"), "unreadFlag",
                            !r.me.contentStatus.containsKey(str(col, "contentId")), "columnImage", col.get("columnImage"),
                            "newColumnFlag", !date(str(col, "publishDate")).isBefore(day().minusDays(7))));
                }
            }
            return o("columnList", page(out, r.qi("startPageNo", 1), r.qi("fetchCount", Integer.MAX_VALUE)), "middleCategoryIdList", middle);
        });
        auth("column/detail/retrieve", r -> {
            JsonObject col = find("columns", "contentId", r.q("contentId"));
            col.addProperty("unreadFlag", !r.me.contentStatus.containsKey(r.q("contentId")));
            col.addProperty("bookmarkFlag", r.me.columnBookmarks.contains(r.q("contentId")));
            col.addProperty("todayTaskCompletionFlag", tasks(r.me, today()).contains(taskCode("learn")));
            return col;
        });
        auth("column/bookmark", r -> {
            String id = find("columns", "contentId", r.s("contentId")).get("contentId").getAsString();
            if (!r.me.columnBookmarks.remove(id)) {
                r.me.columnBookmarks.add(id);
            }
            return o("bookmarkFlag", r.me.columnBookmarks.contains(id));
        });
        auth("convenience-recipe/list/retrieve", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list("convenienceRecipes")) {
                JsonObject rec = e.getAsJsonObject().deepCopy();
                if (matches(r, rec, "mealType", "brand")) {
                    rec.remove("headerImage");
                    rec.remove("description");
                    rec.remove("products");
                    out.add(rec);
                }
            }
            return page(out, r.qi("startPageNo", 1), r.qi("fetchCount", Integer.MAX_VALUE));
        });
        auth("convenience-recipe/detail/retrieve", r -> a(find("convenienceRecipes", "contentId", r.q("contentId"))));
        auth("healthy-recipe/list/retrieve", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list("healthyRecipes")) {
                JsonObject rec = e.getAsJsonObject();
                String name = r.q("dishName");
                if ((name == null || str(rec, "title").contains(name)) && matches(r, rec, "dishType", "feeling")) {
                    out.add(healthy(r.me, rec));
                }
            }
            if ("popular".equals(r.q("sortType"))) {
                List<JsonElement> sorted = new ArrayList<>();
                out.forEach(sorted::add);
                sorted.sort((x, y) -> y.getAsJsonObject().get("recipeBookmarksCount").getAsInt() - x.getAsJsonObject().get("recipeBookmarksCount").getAsInt());
                out = new JsonArray();
                sorted.forEach(out::add);
            }
            return pageOffset(out, "recipes", r.qi("offset", 0), r.qi("fetchCount", 20));
        });
        auth("healthy-recipe/detail/retrieve", r -> o("recipe", healthy(r.me, find("healthyRecipes", "id", r.q("recipeId")))));
        auth("healthy-recipe/bookmark/list/retrieve", r -> {
            JsonArray out = new JsonArray();
            for (Integer id : r.me.recipeBookmarks) {
                out.add(o("recipeId", id, "recipe", healthy(r.me, find("healthyRecipes", "id", String.valueOf(id)))));
            }
            return pageOffset(out, "recipeBookmarks", r.qi("offset", 0), r.qi("fetchCount", 20));
        });
        auth("healthy-recipe/bookmark", r -> {
            int id = find("healthyRecipes", "id", String.valueOf((int) r.d("recipeId", 0))).get("id").getAsInt();
            if (r.b().get("bookmarkFlag").getAsBoolean()) {
                r.me.recipeBookmarks.add(id);
            } else {
                r.me.recipeBookmarks.remove(id);
            }
            return null;
        });

        // --- disease risk check
        auth("disease-risk-check/input-data/retrieve", r -> {
            JsonObject out = r.me.settings.has("riskInput") ? r.me.settings.getAsJsonObject("riskInput").deepCopy() : new JsonObject();
            if ("true".equals(r.q("medicalCheckupUsageFlag")) && lastCheckup(r.me) != null) {
                JsonObject c = lastCheckup(r.me);
                out.add("highestBloodPressure", c.get("systolicBloodPressure"));
                out.add("lowestBloodPressure", c.get("diastolicBloodPressure"));
                out.add("hdlCholesterol", c.get("hdlCholesterol"));
                out.add("ldlCholesterol", c.get("ldlCholesterol"));
                out.add("neutralFat", c.get("neutralFat"));
                out.add("fastingBloodGlucoseLevel", c.get("fastingBloodSugar"));
            }
            if ("true".equals(r.q("lastDiseaseRiskCheckUsageFlag")) && r.me.settings.has("riskResult")) {
                for (Map.Entry<String, JsonElement> e : r.me.settings.getAsJsonObject("riskResult").entrySet()) {
                    out.add(e.getKey(), e.getValue());
                }
            }
            return out;
        });
        auth("disease-risk-check/input-data/update", r -> {
            r.me.settings.add("riskInput", r.b());
            earn(r.me, today(), "riskCheck");
            return null;
        });
        auth("disease-risk-check/simulate", r -> {
            JsonObject result = risk(r.b());
            r.me.settings.add("riskResult", result);
            r.me.settings.addProperty("riskDate", today());
            return result;
        });
        auth("disease-risk-check/check-date/retrieve", r -> o("lastDiseaseRiskCheckDate", str(r.me.settings, "riskDate")));

        // --- settings
        auth("setting/insured-list/retrieve", r -> {
            JsonArray out = a(o("firstKana", r.me.profile.get("firstKana"), "lastKana", r.me.profile.get("lastKana"),
                    "genderCode", r.me.profile.get("genderCode"), "birthDate", r.me.profile.get("birthDate")));
            for (JsonElement f : r.me.family) {
                JsonObject m = f.getAsJsonObject();
                out.add(o("firstKana", m.get("firstKana"), "lastKana", m.get("lastKana"), "genderCode", m.get("genderCode"), "birthDate", m.get("birthDate")));
            }
            return out;
        });
        auth("setting/family/invite", r -> inviteMail(invite(r.me, "01", "02")));
        auth("setting/insured/invite", r -> inviteMail(invite(r.me, "02", "01")));
        auth("setting/family/list/retrieve", r -> {
            JsonArray out = new JsonArray();
            for (int i = 0; i < r.me.family.size(); i++) {
                JsonObject m = r.me.family.get(i).getAsJsonObject().deepCopy();
                m.addProperty("displayOrderCode", i + 1);
                out.add(m);
            }
            return o("onlineVersionId", r.me.familyVersion, "batchVersionId", r.me.familyVersion, "familyInfo", out);
        });
        auth("setting/family/update", r -> {
            if ((int) r.d("onlineVersionId", r.me.familyVersion) != r.me.familyVersion) {
                throw invalid("the family list was changed elsewhere");
            }
            r.me.family = r.b().getAsJsonArray("familyInfo");
            r.me.familyVersion++;
            return null;
        });
        auth("setting/enrollee/check", r -> {
            String code = r.s("invitationCode");
            JsonObject inv = code == null || code.isEmpty() ? null : invitations.get(code);
            if (code != null && !code.isEmpty() && inv == null) {
                throw invalid("unknown invitation code");
            }
            // without an invitation code the typed identity must be an enrollee the stand-in holds
            if (inv == null && !isEnrollee(r.b())) {
                throw invalid("no enrollee with this identity");
            }
            // only the account's own identity; the password reset's check (passwordForgotFlag) one it has confirmed
            boolean forgot = r.b().has("passwordForgotFlag") && r.b().get("passwordForgotFlag").getAsBoolean();
            if (!ownIdentity(r.me, r.b()) || forgot && !r.me.settings.has("enrolleeCheckCompletionDate")) {
                throw invalid("not this account's identity");
            }
            for (String k : new String[]{"identificationNoType", "identificationNo"}) {
                r.me.settings.add(k, r.b().get(k));
            }
            for (String k : new String[]{"lastKana", "firstKana", "genderCode", "birthDate"}) {
                r.me.profile.add(k, r.b().get(k));
            }
            r.me.settings.addProperty("enrolleeCheckCompletionDate", today());
            JsonObject out = o("inviteServiceCode", inv == null ? null : str(inv, "serviceCode"),
                    "inviteUserMngNo", inv == null ? null : str(inv, "userMngNo"), "inviteRelationshipCode", inv == null ? null : str(inv, "relationship"));
            for (Map.Entry<String, JsonElement> e : out.entrySet()) {
                r.me.settings.add(e.getKey(), e.getValue());
            }
            return out;
        });
        auth("setting/contractor-email/retrieve", r -> {
            JsonObject m = r.me.settings.has("contractorEmail") ? r.me.settings.getAsJsonObject("contractorEmail").deepCopy() : new JsonObject();
            m.addProperty("onlineVersionId", r.me.emailVersion);
            m.addProperty("batchVersionId", r.me.emailVersion);
            return m;
        });
        auth("setting/contractor-email/update", r -> {
            if ((int) r.d("onlineVersionId", r.me.emailVersion) != r.me.emailVersion) {
                throw invalid("the mail addresses were changed elsewhere");
            }
            // targetEmailAddressType (MailAddressType: 1 PC, 2 mobile) puts the login address in that slot; the other is kept
            JsonObject m = r.me.settings.has("contractorEmail") ? r.me.settings.getAsJsonObject("contractorEmail") : new JsonObject();
            int target = (int) r.d("targetEmailAddressType", 0);
            for (String[] slot : new String[][]{{"1", "personalComputerEmailAddress"}, {"2", "mobilePhoneEmailAddress"}}) {
                String sent = r.s(slot[1]);
                m.addProperty(slot[1], sent != null ? sent : slot[0].equals(String.valueOf(target)) ? emailOf(r.me) : str(m, slot[1]));
            }
            m.addProperty("loginEmailAddressFlag", target != 0 || (r.b().has("loginEmailAddressFlag") && r.b().get("loginEmailAddressFlag").getAsBoolean()));
            r.me.settings.add("contractorEmail", m);
            r.me.emailVersion++;
            return null;
        });
        // the step the account saved last (OnboardingStep); none saved yet: "00", its premium registration not done
        auth("setting/initial-registration-progress/retrieve", r -> {
            String saved = str(r.me.settings, "initialRegistrationProgress");
            return o("progressCode", saved != null ? saved : "00");
        });
        auth("setting/initial-registration-progress/create", r -> {
            r.me.settings.addProperty("initialRegistrationProgress", r.s("initialRegistrationProgress"));
            r.me.settings.addProperty("documentType", r.s("documentType"));
            return null;
        });
        auth("setting/email/update", r -> {
            String email = r.s("newEmailAddress");
            if (email == null || !email.contains("@") || accounts.containsKey(key(email))) {
                throw invalid("the address cannot be used");
            }
            r.me.pendingEmail = email;
            r.me.pendingEmailToken = String.format("%06d", RANDOM.nextInt(1000000));
            return new JsonObject();
        });
        auth("setting/url/check", r -> {
            if (r.me.pendingEmailToken == null || !r.me.pendingEmailToken.equals(r.s("oneTimeToken"))) {
                throw invalid("the link is not valid");
            }
            return new JsonObject();
        });
        auth("setting/email-update/password/check", r -> {
            checkPassword(r.me, r.s("password"));
            if (r.me.pendingEmailToken == null || !r.me.pendingEmailToken.equals(r.s("oneTimeToken"))
                    || !String.valueOf(r.me.pendingEmail).equalsIgnoreCase(String.valueOf(r.s("newEmailAddress")))) {
                throw invalid("the link is not valid");
            }
            String old = emailOf(r.me);
            if (old != null && !old.equalsIgnoreCase(str(r.me.settings, "insuranceNo"))) {
                accounts.remove(key(old));
            }
            r.me.settings.addProperty("email", r.me.pendingEmail);
            changed(r.me, r.me.mailChanged, login(r));
            accounts.put(key(r.me.pendingEmail), r.me);
            r.me.pendingEmail = null;
            r.me.pendingEmailToken = null;
            return null;
        });

        // --- calorie check (meals)
        auth("calorie-check/meal-photo/analyze", r -> {
            String photoId = "P" + next();
            byte[] photo = r.s("photoData") == null ? new byte[0] : java.util.Base64.getMimeDecoder().decode(r.s("photoData"));
            r.me.meals.add(o("photoId", photoId, "mealDate", r.s("mealDate"), "photoBytes", photo.length));
            return o("photoId", photoId, "analysisResults", dishes(photo));
        });
        auth("calorie-check/meal-menu/keyword/retrieve", r -> {
            JsonArray results = new JsonArray();
            for (JsonElement w : r.b().getAsJsonArray("searchWords")) {
                JsonArray menus = new JsonArray();
                for (JsonElement e : list("menus")) {
                    if (str(e.getAsJsonObject(), "menuName").contains(w.getAsString())) {
                        JsonObject m = e.getAsJsonObject().deepCopy();
                        m.remove("classId");
                        m.remove("nutrients");
                        menus.add(m);
                    }
                }
                results.add(o("searchWord", w, "menus", menus));
            }
            return o("searchResults", results);
        });
        auth("calorie-check/beware-nutrient/update", r -> {
            r.me.settings.add("bewareNutrient", r.b());
            return null;
        });
        auth("calorie-check/meal-advice/retrieve", r -> {
            r.me.meals.add(r.b());
            done(r.me, taskCode("eat"));
            return mealAdvice(r.me, r.b());
        });

        // --- medicine notebook and logs
        auth("medicine-notebook/account/create", r -> {
            boolean first = !r.me.settings.has("allianceSiteLoginKey");
            if (first) {
                r.me.settings.addProperty("allianceSiteLoginKey", UUID.randomUUID().toString());
                r.me.settings.addProperty("traceKey", UUID.randomUUID().toString());
            }
            r.me.settings.addProperty("allianceSiteLoginToken", issueToken(r.me));
            return o("allianceSiteLoginKey", str(r.me.settings, "allianceSiteLoginKey"), "allianceSiteLoginToken",
                    str(r.me.settings, "allianceSiteLoginToken"), "initialFlag", first ? 1 : 0, "traceKey", str(r.me.settings, "traceKey"));
        });
        auth("logging/operation/create", r -> {
            for (JsonElement e : r.json.getAsJsonArray()) {
                r.me.logs.add(e.getAsJsonObject());
            }
            return null;
        });
    }

    /** The notebook export API (NotebookService): the export of the account whose alliance login key is sent. */
    static Object notebook(Req r) {
        for (Account a : new LinkedHashSet<>(accounts.values())) {
            if (r.s("alliance_site_login_key") != null && r.s("alliance_site_login_key").equals(str(a.settings, "allianceSiteLoginKey"))
                    && tokens.get(String.valueOf(r.s("export_token"))) == a) {
                JsonArray meals = new JsonArray();
                a.meals.forEach(meals::add);
                return o("response", o("export_data", GSON.toJson(o("userMngNo", a.userMngNo, "checkups", a.checkups, "meals", meals))), "error", null);
            }
        }
        return o("response", null, "error", o("code", "E401", "message", "unknown login key or export token"));
    }

    /** The notebook page the app's web view opens (NotebookActivity.buildUrl): a camera link and the setImageData call the app makes back. */
    static String notebookPage(Req r) throws Fail {
        Account a = null;
        for (Account other : new LinkedHashSet<>(accounts.values())) {
            if (r.q("alliance_site_login_key") != null && r.q("alliance_site_login_key").equals(str(other.settings, "allianceSiteLoginKey"))) {
                a = other;
            }
        }
        if (a == null || tokens.get(String.valueOf(r.q("alliance_site_login_token"))) != a) {
            throw new Fail(401, null, "unknown login key or token", null);
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"/><title>" + data.get("notebookTitle").getAsString() + "</title><script>\n"
                + "function setImageData(result, requestType, photo) {\n"
                + "  if (result === 0 && photo) { document.getElementById('photo').src = 'data:image/jpeg;base64,' + photo.replace(/\\s/g, ''); }\n"
                + "}\n</script></head><body><h1>" + data.get("notebookTitle").getAsString() + "</h1>"
                + "<p><a id=\"camera\" href=\"dl.kenkoappli://jp.co.nicho/camera?request_type=prescription\">"
                + data.get("notebookCameraLabel").getAsString() + "</a></p><img id=\"photo\" alt=\"\"/></body></html>";
    }

    /** Dishes "found" in a photo: one to three menus of the stand-in's own, chosen by the photo's bytes, each with a second candidate. */
    static JsonArray dishes(byte[] photo) throws java.security.NoSuchAlgorithmException {
        JsonArray out = new JsonArray();
        JsonArray menus = list("menus");
        if (photo.length == 0 || menus.size() == 0) {
            return out;
        }
        byte[] d = java.security.MessageDigest.getInstance("SHA-256").digest(photo);
        int n = menus.size();
        int count = 1 + (d[0] & 0xff) % Math.min(3, n);
        Set<Integer> used = new TreeSet<>();
        for (int i = 0; i < count; i++) {
            int pick = (d[1 + i] & 0xff) % n;
            while (!used.add(pick)) {
                pick = (pick + 1) % n;
            }
            JsonArray candidates = new JsonArray();
            for (int k : new int[]{pick, (pick + 1) % n}) {
                JsonObject m = menus.get(k).getAsJsonObject().deepCopy();
                m.remove("nutrients");
                candidates.add(m);
            }
            float width = 0.8f / count;
            out.add(o("dishId", "D" + (i + 1), "dishArea", o("x", (float) i / count + 0.1f / count, "y", 0.1f + (d[8 + i] & 0x3f) / 200f,
                    "width", width, "height", 0.5f), "menus", candidates));
        }
        return out;
    }

    /** Every image name the stand-in's content names (any string value of data.json ending .png or .jpg). */
    static Set<String> imageNames(JsonElement e, Set<String> out) {
        if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(x -> imageNames(x.getValue(), out));
        } else if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> imageNames(x, out));
        } else if (e.isJsonPrimitive() && e.getAsString().matches("[\\w.-]+\\.(png|jpe?g)")) {
            out.add(e.getAsString());
        }
        return out;
    }

    /** common/content-image/retrieve (ContentImageDataSource): a plain placeholder image for each image the content names. */
    static void image(com.sun.net.httpserver.HttpExchange ex, Req r) throws java.io.IOException {
        String name = r.q("fileName");
        if (name == null || !imageNames(data, new TreeSet<>()).contains(name)) {
            raw(ex, 404, "application/json; charset=utf-8", GSON.toJson(o("error", "no image " + name)).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return;
        }
        int[] palette = {0x8FB8DE, 0xA8D5A2, 0xF2C894, 0xE8A0A0, 0xC3B1E1, 0x9ED9D8};
        raw(ex, 200, "image/png", png(160, 120, palette[Math.floorMod(name.hashCode(), palette.length)]));
    }

    /** A PNG of one solid colour. */
    static byte[] png(int width, int height, int rgb) throws java.io.IOException {
        java.io.ByteArrayOutputStream rows = new java.io.ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            rows.write(0);
            for (int x = 0; x < width; x++) {
                rows.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            }
        }
        java.io.ByteArrayOutputStream idat = new java.io.ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream z = new java.util.zip.DeflaterOutputStream(idat)) {
            z.write(rows.toByteArray());
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2);
        chunk(out, "IHDR", header.array());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(java.io.ByteArrayOutputStream out, String type, byte[] body) throws java.io.IOException {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(type.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        crc.update(body);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(body.length).array());
        out.write(type.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        out.write(body);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /**
     * The Azure blob service for the healthy-point pages (BlobPresenter): GET /storage/{account}/{container}/{blob}, signed with
     * the account's shared key. The container the app names holds one grant-list page per organization, "{code}.html".
     */
    static void blob(com.sun.net.httpserver.HttpExchange ex, Req r) throws Exception {
        String rawPath = ex.getRequestURI().getRawPath();
        String[] parts = rawPath.split("/", 5);
        String container = parts.length > 3 ? parts[3] : "";
        String name = parts.length > 4 ? java.net.URLDecoder.decode(parts[4], "UTF-8") : "";
        if (!signed(r, rawPath)) {
            storageError(ex, 403, "AuthenticationFailed");
            return;
        }
        JsonObject org = null;
        for (JsonElement e : list("organizations")) {
            if (name.equals(str(e.getAsJsonObject(), "organizationManageCode") + ".html")) {
                org = e.getAsJsonObject();
            }
        }
        if (!"GET".equals(r.method) || !"healthypoint".equals(container) || org == null) {
            // A container other than healthypoint also gives BlobNotFound here, where Azure
            // reports ContainerNotFound for a container that does not exist.
            storageError(ex, 404, "BlobNotFound");
            return;
        }
        StringBuilder page = new StringBuilder("<h1>").append(str(org, "organizationFormalName1")).append("</h1><table>");
        for (JsonElement e : list("pointRules")) {
            page.append("<tr><td>").append(str(e.getAsJsonObject(), "name")).append("</td><td>").append(e.getAsJsonObject().get("points")).append("</td></tr>");
        }
        byte[] body = page.append("</table>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("ETag", "\"0x" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
        // Last-Modified is the time of this response, whereas Azure gives the time the blob was
        // last written.
        ex.getResponseHeaders().set("Last-Modified", java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME.format(java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC)));
        ex.getResponseHeaders().set("x-ms-blob-type", "BlockBlob");
        ex.getResponseHeaders().set("x-ms-request-id", UUID.randomUUID().toString());
        ex.getResponseHeaders().set("x-ms-version", String.valueOf(r.header("x-ms-version")));
        raw(ex, 200, "text/html; charset=utf-8", body);
    }

    private static void storageError(com.sun.net.httpserver.HttpExchange ex, int status, String code) throws java.io.IOException {
        ex.getResponseHeaders().set("x-ms-error-code", code);
        // Azure's Message element holds a description with the request id and time, but here it
        // only repeats the code.
        raw(ex, status, "application/xml", ("<?xml version=\"1.0\" encoding=\"utf-8\"?><Error><Code>" + code + "</Code><Message>" + code
                + "</Message></Error>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Checks a request's SharedKey signature (the blob service's string-to-sign) against the stand-in's account key. */
    static boolean signed(Req r, String rawPath) throws Exception {
        String auth = r.header("Authorization");
        String prefix = "SharedKey " + STORAGE_ACCOUNT + ":";
        if (auth == null || !auth.startsWith(prefix)) {
            return false;
        }
        StringBuilder s = new StringBuilder(r.method).append('\n');
        for (String h : new String[]{"Content-Encoding", "Content-Language", "Content-Length", "Content-MD5", "Content-Type", "Date",
                "If-Modified-Since", "If-Match", "If-None-Match", "If-Unmodified-Since", "Range"}) {
            String v = r.header(h);
            s.append(v == null || (h.equals("Content-Length") && v.equals("0")) ? "" : v).append('\n');
        }
        java.util.TreeMap<String, String> ms = new java.util.TreeMap<>();
        r.headers.forEach((k, v) -> {
            if (k.startsWith("x-ms-")) {
                ms.put(k, v.trim());
            }
        });
        ms.forEach((k, v) -> s.append(k).append(':').append(v).append('\n'));
        s.append('/').append(STORAGE_ACCOUNT).append(rawPath);
        // Query names are sorted before they are lowercased here, whereas Azure lowercases the
        // names first and then sorts them.
        new java.util.TreeMap<>(r.query).forEach((k, v) -> s.append('\n').append(k.toLowerCase()).append(':').append(v));
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
        mac.init(new javax.crypto.spec.SecretKeySpec(java.util.Base64.getDecoder().decode(storageKey), "HmacSHA256"));
        String expected = java.util.Base64.getEncoder().encodeToString(mac.doFinal(s.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        return auth.substring(prefix.length()).equals(expected);
    }

    // ---- computations over the stored data

    static Account byEmail(String email) throws Fail {
        Account a = email == null ? null : accounts.get(key(email));
        if (a == null) {
            throw invalid("unknown mail address");
        }
        return a;
    }

    /** The login (token) the request is made with. */
    static String login(Req r) {
        return r.header("Authorization").replaceFirst("^Bearer ", "").trim();
    }

    /** Notes the account's logins but the one that made the change (null: none) as made before it. */
    static void changed(Account a, Set<String> logins, String by) {
        tokens.forEach((token, of) -> {
            if (of == a && !token.equals(by)) {
                logins.add(token);
            }
        });
    }

    static Account byOnetime(String token) throws Fail {
        for (Account a : accounts.values()) {
            if (a.onetimeToken != null && a.onetimeToken.equals(token)) {
                return a;
            }
        }
        throw invalid("the one-time token is not valid");
    }

    static Account accountOf(long userMngNo) {
        for (Account a : accounts.values()) {
            if (a.userMngNo == userMngNo) {
                return a;
            }
        }
        return null;
    }

    static String emailOf(Account a) {
        if (a.settings.has("email")) {
            return str(a.settings, "email");
        }
        String id = str(a.settings, "insuranceNo");
        return id != null && id.contains("@") ? id : null;
    }

    static Object set(Account a, String k, String v) {
        a.settings.addProperty(k, v);
        return null;
    }

    static String join(String x, String y) {
        return (x == null ? "" : x) + (x != null && y != null ? " " : "") + (y == null ? "" : y);
    }

    static String now() {
        return clock().format(DATE_TIME);
    }

    static JsonObject result3(Account a) {
        return o("serviceType", serviceType(a),
                "applicationUsageStartDate", str(a.settings, "applicationUsageStartDate"), "organizationServiceUseFlag", organization(a) != null);
    }

    static JsonObject organization(Account a) {
        return organization(str(a.profile, "organizationManageCode"));
    }

    static JsonObject organization(String code) {
        if (code == null || code.isEmpty()) {
            return null;
        }
        for (JsonElement e : list("organizations")) {
            if (code.equals(str(e.getAsJsonObject(), "organizationManageCode"))) {
                JsonObject org = e.getAsJsonObject().deepCopy();
                org.remove("organizationManageCode");
                return org;
            }
        }
        return null;
    }

    static JsonObject invite(Account a, String serviceCode, String relationship) {
        String code = String.format("%08d", RANDOM.nextInt(100000000));
        // the invitees are the family the inviter listed (kana, gender, birth date) when inviting
        JsonObject inv = o("code", code, "invitees", a.family.deepCopy(), "userMngNo", a.userMngNo,
                "serviceCode", serviceCode, "relationship", relationship, "date", today());
        invitations.put(code, inv);
        return inv;
    }

    static JsonObject inviteMail(JsonObject inv) {
        return o("subject", data.get("invitationSubject").getAsString(),
                "body", data.get("invitationBody").getAsString() + " " + str(inv, "code"));
    }

    /** True when both texts name the same day (yyyy-MM-dd or yyyy/MM/dd, a time may follow). */
    static boolean sameDay(String x, String y) {
        return x != null && y != null && x.length() >= 10 && y.length() >= 10
                && x.substring(0, 10).replace('/', '-').equals(y.substring(0, 10).replace('/', '-'));
    }

    static int invitedCount(Account a) {
        int n = 0;
        for (Account other : new LinkedHashSet<>(accounts.values())) {
            n += other != a && String.valueOf(a.userMngNo).equals(str(other.settings, "inviteUserMngNo")) ? 1 : 0;
        }
        return n;
    }

    static int objective() {
        return data.get("stepObjective").getAsInt();
    }

    static int steps(Account a, String day) {
        return a.steps.getOrDefault(day, 0);
    }

    static <V> Map<String, V> range(java.util.TreeMap<String, V> map, String from, String to) {
        String f = from == null ? "" : date(from).toString();
        String t = to == null ? "9999" : date(to).toString();
        return f.compareTo(t) > 0 ? new java.util.TreeMap<>() : map.subMap(f, true, t, true);
    }

    static Float floatOf(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsFloat() : null;
    }

    /** The last weight recorded up to a day (the profile's when none is). */
    static Float latestWeight(Account a, LocalDate upTo) {
        Float w = floatOf(a.profile, "weight");
        for (JsonObject ex : a.exercise.headMap(upTo.toString(), true).values()) {
            w = ex.has("weight") ? ex.get("weight").getAsFloat() : w;
        }
        return w;
    }

    static Float bmi(Account a, Float weight) {
        Float h = floatOf(a.profile, "height");
        return weight == null || h == null || h <= 0 ? null : weight / (h / 100f) / (h / 100f);
    }

    static Float tenths(Float v) {
        return v == null ? null : Math.round(v * 10) / 10f;
    }

    static float calorie(Account a, String day) {
        Float w = latestWeight(a, day());
        return steps(a, day) * (w == null ? 60f : w) * data.get("kcalPerStepPerKg").getAsFloat();
    }

    static int stepSum(Account a, LocalDate from, LocalDate to) {
        int sum = 0;
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            sum += steps(a, d.toString());
        }
        return sum;
    }

    static Integer age(Account a) {
        String birth = str(a.profile, "birthDate");
        return birth == null ? null : java.time.Period.between(date(birth), day()).getYears();
    }

    static JsonObject lastCheckup(Account a) {
        return a.checkups.isEmpty() ? null : a.checkups.get(a.checkups.size() - 1);
    }

    static boolean youngHealthAge(Account a) {
        JsonObject c = lastCheckup(a);
        return c != null && num(c, "healthAge", 999) < num(c, "age", 0);
    }

    static String healthTypeName(String code) {
        for (JsonElement e : list("healthTypes")) {
            if (code.equals(str(e.getAsJsonObject(), "healthType"))) {
                return str(e.getAsJsonObject(), "healthTypeName");
            }
        }
        return null;
    }

    static String taskCode(String name) {
        return data.getAsJsonObject("taskCodes").get(name).getAsString();
    }

    static Set<String> tasks(Account a, String day) {
        return a.tasks.computeIfAbsent(day, d -> new LinkedHashSet<>());
    }

    /** Records a task done today and earns its points (once a day). */
    static void done(Account a, String contentType) {
        if (contentType == null) {
            return;
        }
        tasks(a, today()).add(contentType);
        earn(a, today(), contentType);
    }

    /** Whether a rule's points were earned for the day (a once-only rule: ever). */
    static boolean earned(Account a, String day, JsonObject rule) {
        boolean once = rule.has("once") && rule.get("once").getAsBoolean();
        for (JsonObject h : a.pointHistory) {
            if ("01".equals(str(h, "eventType")) && str(rule, "functionId").equals(str(h, "functionId"))
                    && (once || day.equals(str(h, "activityDate")))) {
                return true;
            }
        }
        return false;
    }

    /** Earns the points of the rules an event gives (once a day); a month's points are granted on the 1st of the next. */
    static void earn(Account a, String day, String event) {
        for (JsonElement e : list("pointRules")) {
            JsonObject rule = e.getAsJsonObject();
            if (event.equals(str(rule, "on")) && !earned(a, day, rule)) {
                a.pointHistory.add(o("occuredDate", month(day).plusMonths(1).atDay(1) + " 00:00:00", "activityDate", day, "eventType", "01",
                        "functionId", str(rule, "functionId"), "eventName", str(rule, "name"), "earnedPoints", rule.get("points"),
                        "usedExpirePoints", 0, "eventDetail", null));
            }
        }
    }

    /** Points still valid (granted within the validity months) less the points used; the oldest month expires first. */
    static JsonObject points(Account a) {
        int months = data.get("pointValidMonths").getAsInt();
        YearMonth oldest = YearMonth.from(day()).minusMonths(months - 1);
        int earned = 0;
        int used = 0;
        int expiring = 0;
        for (JsonObject h : a.pointHistory) {
            YearMonth m = month(str(h, "occuredDate"));
            if ("02".equals(str(h, "eventType"))) {
                used += h.get("usedExpirePoints").getAsInt();
            } else if (!m.isBefore(oldest) && !m.isAfter(YearMonth.from(day()))) {
                earned += h.get("earnedPoints").getAsInt();
                expiring += m.equals(oldest) ? h.get("earnedPoints").getAsInt() : 0;
            }
        }
        int current = Math.max(0, earned - used);
        return o("currentPoints", current, "expirePoints", Math.min(expiring, current), "pointsExpireDate", YearMonth.from(day()).atEndOfMonth().toString());
    }

    static boolean[] dayFlags(Account a, String day) {
        Set<String> t = a.tasks.getOrDefault(day, new LinkedHashSet<>());
        return new boolean[]{t.contains("login") || steps(a, day) >= objective(), t.contains(taskCode("learn")),
                t.contains(taskCode("eat")), t.contains(taskCode("biorhythm"))};
    }

    /** Days of a month with all four tasks, with three, and the count per task. */
    static int[] monthCompletions(Account a, YearMonth ym) {
        int[] out = new int[6];
        for (LocalDate d = ym.atDay(1); !d.isAfter(ym.atEndOfMonth()); d = d.plusDays(1)) {
            boolean[] f = dayFlags(a, d.toString());
            int n = 0;
            for (int i = 0; i < 4; i++) {
                n += f[i] ? 1 : 0;
                out[2 + i] += f[i] ? 1 : 0;
            }
            out[0] += n == 4 ? 1 : 0;
            out[1] += n == 3 ? 1 : 0;
        }
        return out;
    }

    static int unread(Account a) {
        int n = 0;
        for (JsonObject e : notices(a)) {
            n += a.readNotifications.contains(e.get("notificationId").getAsLong()) ? 0 : 1;
        }
        return n;
    }

    /**
     * The account's notices, newest (latest published, then highest id) first: the held news, a campaign notice (InfoType 3) of each published
     * campaign, and the reports made from what the account holds: each ended Sunday-to-Saturday week with steps (10),
     * each ended month with records of a contract's account (11) and each day its points were granted (12).
     */
    static List<JsonObject> notices(Account a) {
        List<JsonObject> out = new ArrayList<>();
        list("notifications").forEach(e -> out.add(e.getAsJsonObject().deepCopy()));
        JsonObject org = organization(a);
        if (org != null && org.has("notification")) {
            out.add(org.getAsJsonObject("notification").deepCopy());
        }
        for (JsonElement e : list("campaigns")) {
            JsonObject c = e.getAsJsonObject();
            if (today().compareTo(str(c, "publishStartDate")) >= 0 && today().compareTo(str(c, "publishEndDate")) <= 0) {
                out.add(o("notificationId", c.get("campaignId").getAsLong(), "notificationType", 3, "appModeType",
                        num(c, "lotteryType", -1) == MONTHLY ? "02" : "01", "title", c.get("campaignName"), "content", c.get("campaignDescription"),
                        "url", null, "publishDate", c.get("publishStartDate"), "expireDate", c.get("publishEndDate"),
                        "links", a(o("linkUrl", c.get("campaignUrl"), "linkTitle", c.get("campaignName"))), "images", new JsonArray(),
                        "externalLotteryServiceType", c.get("externalLotteryServiceType"), "externalCampaignId", str(c, "campaignId")));
            }
        }
        java.time.format.DateTimeFormatter md = java.time.format.DateTimeFormatter.ofPattern("M/d");
        Set<LocalDate> weeks = new TreeSet<>();
        Set<YearMonth> months = new TreeSet<>();
        a.steps.forEach((day, steps) -> {
            if (steps > 0 && weekEnd(date(day)).isBefore(day())) {
                weeks.add(weekEnd(date(day)));
            }
            months.add(month(day));
        });
        a.exercise.keySet().forEach(day -> months.add(month(day)));
        weeks.forEach(end -> out.add(report(10, end.plusDays(1), end.minusDays(6).format(md), end.format(md))));
        for (YearMonth m : "00".equals(serviceType(a)) ? new TreeSet<YearMonth>() : months) {
            if (m.isBefore(YearMonth.from(day()))) {
                out.add(report(11, m.plusMonths(1).atDay(1), m.getMonthValue() + "月"));
            }
        }
        Map<LocalDate, Integer> granted = new java.util.TreeMap<>();
        for (JsonObject h : a.pointHistory) {
            if ("01".equals(str(h, "eventType")) && !date(str(h, "occuredDate")).isAfter(day())) {
                granted.merge(date(str(h, "occuredDate")), h.get("earnedPoints").getAsInt(), Integer::sum);
            }
        }
        granted.forEach((day, points) -> out.add(report(12, day, day.format(md), points)));
        out.sort(java.util.Comparator.comparing((JsonObject n) -> str(n, "publishDate"))
                .thenComparing(n -> n.get("notificationId").getAsLong()).reversed());
        return out;
    }

    /** The account's notice of this id. */
    static JsonObject notice(Account a, String id) throws Fail {
        for (JsonObject n : notices(a)) {
            if (n.get("notificationId").getAsString().equals(id)) {
                return n;
            }
        }
        throw invalid("unknown notification " + id);
    }

    /** A report notice (InfoType 10, 11, 12) published on a day, its text from data.json's reportNotices. */
    static JsonObject report(int type, LocalDate published, Object... args) {
        JsonObject t = data.getAsJsonObject("reportNotices").getAsJsonObject(String.valueOf(type));
        return o("notificationId", published.toEpochDay() * 100 + type, "notificationType", type, "appModeType", t.get("appModeType"),
                "title", t.get("title"), "content", String.format(str(t, "content"), args), "url", null, "publishDate", published.toString(),
                "expireDate", published.plusYears(1).toString(), "links", new JsonArray(), "images", new JsonArray(),
                "externalLotteryServiceType", null, "externalCampaignId", null);
    }

    /** Popup ids: the type times this span plus the subject's number. */
    static final long POPUP_ID_SPAN = 100_000_000L;

    /**
     * What a popup type (PushType) stands for in the account's state: the weeks whose stamps were drawn and whose result is
     * not yet seen (1), the month whose clovers a contract's account can draw (cloverMonth, 2), the month its points were
     * granted (3), and its undrawn download tickets (4).
     */
    static Set<Long> popupSubjects(Account a, int type) {
        Set<Long> out = new TreeSet<>();
        for (JsonObject t : a.tickets) {
            boolean open = !t.get("resultConfirmFlag").getAsBoolean() && !day().isAfter(date(str(t, "resultConfirmExpireDate")));
            if (type == 1 && num(t, "lotteryType", -1) == WEEKLY && !NOT_DRAWN.equals(str(t, "status")) && open) {
                out.add(weekEnd(date(str(t, "issueDate"))).toEpochDay());
            } else if (type == 4 && "10".equals(str(t, "benefitType")) && NOT_DRAWN.equals(str(t, "status")) && open) {
                out.add(t.get("lotteryId").getAsLong());
            }
        }
        YearMonth now = YearMonth.from(day());
        YearMonth clovers = type == 2 && !"00".equals(serviceType(a)) ? cloverMonth(a) : null;
        if (clovers != null) {
            out.add((long) clovers.getYear() * 100 + clovers.getMonthValue());
        }
        for (JsonObject h : type == 3 ? a.pointHistory : new ArrayList<JsonObject>()) {
            if ("01".equals(str(h, "eventType")) && month(str(h, "occuredDate")).equals(now)) {
                out.add((long) now.getYear() * 100 + now.getMonthValue());
            }
        }
        return out;
    }

    static String stockStatus(JsonObject c) {
        int left = couponStock.get(c.get("couponId").getAsLong());
        return left <= 0 ? "30" : left <= c.get("stock").getAsInt() / 10 ? "20" : "10";
    }

    static JsonObject addCoupon(Account a, JsonObject c, JsonObject campaign) {
        JsonObject mine = o("myCouponId", next(), "couponId", c.get("couponId"), "couponImage", c.get("couponImage"), "title", c.get("title"),
                "description", c.get("description"), "exchangeUrlExpireDate", day().plusMonths(1).toString(), "acquireCouponDate", now(),
                "publishEndDate", c.get("publishEndDate"), "availableStartDate", today(), "availableEndDate", c.get("publishEndDate"),
                "usedStatus", 0, "lotteryGetDate", campaign == null ? null : now(), "campaignTitle", campaign == null ? null : campaign.get("campaignName"),
                "campaignCode", campaign == null ? null : str(campaign, "campaignId"), "itemType", "01", "externalLotteryServiceType", null, "exchangeFlag", false,
                "offerType", campaign == null ? "02" : "01");
        a.myCoupons.add(mine);
        return mine;
    }

    static JsonObject myCoupon(Account a, long id) throws Fail {
        for (JsonObject m : a.myCoupons) {
            if (m.get("myCouponId").getAsLong() == id) {
                return m;
            }
        }
        throw invalid("unknown coupon " + id);
    }

    /** The recipes' large category of the Tanita recipes, and the columns' of the favourites. */
    static final int TANITA = 3;
    static final int FAVOURITES = 3;

    /** Ticket status codes (LotteryStatus: won "1", lost "2") and lottery types (their period in days, NotificationFrequency). */
    static final String NOT_DRAWN = "0";
    static final String WON = "1";
    static final String LOST = "2";
    static final int REALTIME = 0;
    static final int WEEKLY = 7;
    static final int MONTHLY = 30;
    /** Last month's clovers are drawn up to this day of the month (DateUtils.CLOSING_DAY). */
    static final int CLOSING_DAY = 10;

    static JsonObject lotteryCampaign(int lotteryType) throws Fail {
        return find("campaigns", "lotteryType", String.valueOf(lotteryType));
    }

    static boolean running(JsonObject campaign, String day) {
        return day.compareTo(str(campaign, "campaignStartDate")) >= 0 && day.compareTo(str(campaign, "campaignEndDate")) <= 0;
    }

    static JsonObject ticket(Account a, JsonObject campaign, String issueDate, LocalDate confirmBy) {
        JsonObject t = o("benefitType", str(campaign, "benefitType"), "lotteryId", next(), "campaignId", campaign.get("campaignId"),
                "status", NOT_DRAWN, "lotteryType", campaign.get("lotteryType"), "resultConfirmFlag", false,
                "resultConfirmExpireDate", confirmBy.toString(), "issueDate", issueDate);
        a.tickets.add(t);
        return t;
    }

    /** A stamp (ticket of the weekly step campaign) on a day the step goal was met; its week is drawn when it has ended. */
    static void issueTickets(Account a, String day) throws Fail {
        JsonObject c = lotteryCampaign(WEEKLY);
        if (running(c, day)) {
            ticket(a, c, day, weekEnd(date(day)).plusWeeks(1));
        }
    }

    static LocalDate weekEnd(LocalDate day) {
        return day.with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY));
    }

    /** Gives the account its ticket of a running download campaign (drawn in real time) and draws the stamps of ended weeks. */
    static void settle(Account a) throws Fail {
        for (JsonElement e : list("campaigns")) {
            JsonObject c = e.getAsJsonObject();
            boolean has = false;
            for (JsonObject t : a.tickets) {
                has |= str(c, "campaignId").equals(str(t, "campaignId"));
            }
            if ("10".equals(str(c, "benefitType")) && running(c, today()) && !has) {
                ticket(a, c, today(), date(str(c, "campaignEndDate")));
            }
        }
        for (JsonObject t : a.tickets) {
            if (NOT_DRAWN.equals(str(t, "status")) && num(t, "lotteryType", -1) == WEEKLY && weekEnd(date(str(t, "issueDate"))).isBefore(day())) {
                draw(t, 1);
            }
        }
    }

    /** The clover draw made for a month, if any. */
    static JsonObject cloverDraw(Account a, YearMonth m) {
        for (JsonObject t : a.tickets) {
            if (num(t, "lotteryType", -1) == MONTHLY && m.toString().equals(str(t, "lotteryMonth"))) {
                return t;
            }
        }
        return null;
    }

    /**
     * The month whose clovers can be drawn, or null: last month's, up to the closing day (the coupon list's period), while
     * it holds clovers not yet drawn.
     */
    static YearMonth cloverMonth(Account a) {
        YearMonth last = YearMonth.from(day()).minusMonths(1);
        int[] c = monthCompletions(a, last);
        return c[0] + c[1] > 0 && cloverDraw(a, last) == null && day().getDayOfMonth() <= CLOSING_DAY ? last : null;
    }

    /** Draws the clovers of the month that can be drawn (cloverMonth), each clover a chance. */
    static void drawClovers(Account a) throws Fail {
        YearMonth m = cloverMonth(a);
        if (m != null) {
            int[] c = monthCompletions(a, m);
            JsonObject t = ticket(a, lotteryCampaign(MONTHLY), m.atDay(1).toString(), m.plusMonths(1).atDay(CLOSING_DAY));
            t.addProperty("lotteryMonth", m.toString());
            draw(t, c[0] + c[1]);
        }
    }

    /** Draws a ticket with the given chances at the campaign's rate, while a coupon of the campaign has stock. */
    static void draw(JsonObject ticket, int chances) throws Fail {
        JsonObject campaign = find("campaigns", "campaignId", str(ticket, "campaignId"));
        boolean stock = false;
        for (JsonElement e : list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            stock |= str(campaign, "campaignId").equals(str(c, "campaignId")) && couponStock.get(c.get("couponId").getAsLong()) > 0;
        }
        double lose = Math.pow(1 - campaign.get("winRate").getAsDouble(), chances);
        ticket.addProperty("status", stock && RANDOM.nextDouble() >= lose ? WON : LOST);
        ticket.addProperty("drawDate", today());
    }

    /** A won prize can be chosen for a month after the draw. */
    static LocalDate choiceExpiration(JsonObject ticket) {
        return date(str(ticket, "drawDate")).plusMonths(1);
    }

    static boolean matches(Req r, JsonObject item, String... params) {
        for (String p : params) {
            String v = r.q(p);
            if (v != null && !v.isEmpty() && !v.equals(str(item, p))) {
                return false;
            }
        }
        return true;
    }

    /** True when the id number, its type, the kana names, gender and birth date are those of an enrollee the stand-in holds. */
    static boolean isEnrollee(JsonObject sent) {
        for (JsonElement e : list("enrollees")) {
            JsonObject held = e.getAsJsonObject();
            boolean same = true;
            for (String k : new String[]{"identificationNoType", "identificationNo", "lastKana", "firstKana", "genderCode"}) {
                same &= String.valueOf(str(held, k)).equals(str(sent, k));
            }
            if (same && str(sent, "birthDate") != null && date(str(sent, "birthDate")).equals(date(str(held, "birthDate")))) {
                return true;
            }
        }
        return false;
    }

    /** True when each part of the identity that the account holds (its id number once checked; a gender code 0 is none) is the one sent. */
    static boolean ownIdentity(Account a, JsonObject sent) {
        JsonObject checked = a.settings.has("enrolleeCheckCompletionDate") ? a.settings : new JsonObject();
        for (String k : new String[]{"identificationNoType", "identificationNo", "lastKana", "firstKana", "genderCode", "birthDate"}) {
            String held = str(k.startsWith("identification") ? checked : a.profile, k);
            String given = str(sent, k);
            if (held != null && !held.isEmpty() && !(k.equals("genderCode") && held.equals("0")) && (given == null
                    || !(k.equals("birthDate") ? date(held).equals(date(given)) : held.equals(given)))) {
                return false;
            }
        }
        return true;
    }

    /** A contract the stand-in holds, or null. */
    static JsonObject contract(String contractNo) {
        for (JsonElement e : list("contracts")) {
            if (e.getAsJsonObject().get("contractNo").getAsString().equals(contractNo)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Promotion: the source site's account holds a contract still to be taken over here (not held here, not expired). */
    static boolean promotion(Account a, JsonObject source) {
        JsonObject held = source == null ? null : contract(str(source, "contractNo"));
        return held != null && !"02".equals(contractStatus(held)) && !str(held, "contractNo").equals(str(a.settings, "contractNo"));
    }

    /** The account of a source site (contractor web, dementia) with this login mail, or null. */
    static JsonObject source(String email) {
        for (JsonElement e : list("sourceAccounts")) {
            if (e.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(String.valueOf(email).trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The app's ContractStatus: "00" until the end date, "01" within the grace days after it, "02" after them. Contracts
     * and passwords expire by the clock: the setting standin.api.today does not move them.
     */
    static String contractStatus(JsonObject c) {
        LocalDate end = endDate(c);
        return !LocalDate.now().isAfter(end) ? "00" : graceDaysLeft(c) > 0 ? "01" : "02";
    }

    static int graceDaysLeft(JsonObject c) {
        LocalDate graceEnd = endDate(c).plusDays(data.get("contractGraceDays").getAsInt());
        return (int) Math.max(0, java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), graceEnd) + 1);
    }

    /** A contract's end date: a date, or a signed number of days from today (a contract that ended lately). */
    static LocalDate endDate(JsonObject c) {
        String end = str(c, "endDate");
        return end.matches("[+-]\\d+") ? LocalDate.now().plusDays(Integer.parseInt(end)) : date(end);
    }

    /** The app's ContractTier: "00" standard, else the tier of the account's contract. */
    static String serviceType(Account a) {
        JsonObject c = contract(str(a.settings, "contractNo"));
        return c == null ? "00" : str(c, "serviceType");
    }

    static boolean expired(Account a) {
        LocalDate set = date(str(a.settings, "passwordDate") == null ? LocalDate.now().toString() : str(a.settings, "passwordDate"));
        return !set.plusDays(data.get("passwordValidDays").getAsInt()).isAfter(LocalDate.now());
    }

    /** The app's startPageNo is the 1-based position of the first row it lacks (rows shown + 1). */
    static JsonArray page(JsonArray all, int startPageNo, int count) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, startPageNo - 1); i < all.size() && out.size() < count; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    static JsonObject pageOffset(JsonArray all, String name, int offset, int count) {
        int per = Math.max(1, count);
        int total = all.size();
        int pages = (total + per - 1) / per;
        int current = offset / per + 1;
        JsonArray out = new JsonArray();
        for (int i = offset; i < total && out.size() < per; i++) {
            out.add(all.get(i));
        }
        return o("pagination", o("totalCount", total, "perPage", per, "totalPages", pages, "currentPage", current,
                "nextPage", current < pages ? current + 1 : null, "prevPage", current > 1 ? current - 1 : null,
                "isFirstPage", current == 1, "isLastPage", current >= pages, "isOutOfRange", offset > total), name, out);
    }

    static JsonObject healthy(Account a, JsonObject rec) {
        JsonObject out = rec.deepCopy();
        int count = 0;
        for (Account other : new LinkedHashSet<>(accounts.values())) {
            count += other.recipeBookmarks.contains(rec.get("id").getAsInt()) ? 1 : 0;
        }
        out.remove("dishType");
        out.remove("feeling");
        out.addProperty("recipeBookmarksCount", count);
        out.addProperty("isRecipeBookmarked", a.recipeBookmarks.contains(rec.get("id").getAsInt()));
        return out;
    }

    /** Risks relative to an ideal profile: each factor outside its range multiplies the base risk. */
    static JsonObject risk(JsonObject in) {
        JsonObject out = new JsonObject();
        double age = num(in, "age", 50);
        for (JsonElement e : list("riskModels")) {
            JsonObject m = e.getAsJsonObject();
            double base = num(m, "base", 1) * Math.pow(num(m, "agePerYear", 1.05), age - 50);
            double actual = base;
            double highest = base;
            for (JsonElement f : m.getAsJsonArray("factors")) {
                JsonObject factor = f.getAsJsonObject();
                double v = num(in, str(factor, "item"), Double.NaN);
                highest *= num(factor, "ratio", 1);
                if (!Double.isNaN(v) && (v < num(factor, "min", -1e9) || v > num(factor, "max", 1e9))) {
                    actual *= num(factor, "ratio", 1);
                }
            }
            out.add(str(m, "name"), o("actualValue", (float) actual, "lowestValue", (float) base, "highestValue", (float) highest));
        }
        return out;
    }

    /** Sums the chosen menus' nutrients as a percentage of one meal's share (a third) of the daily reference; 80-120 % is in balance. */
    static JsonObject mealAdvice(Account a, JsonObject body) throws Fail {
        JsonObject totals = new JsonObject();
        for (JsonElement e : body.getAsJsonArray("menus")) {
            JsonObject menu = find("menus", "menuCode", str(e.getAsJsonObject(), "menuCode"));
            totals.addProperty("energy", num(totals, "energy", 0) + num(menu, "caloriePerUnit", 0));
            for (Map.Entry<String, JsonElement> n : menu.getAsJsonObject("nutrients").entrySet()) {
                totals.addProperty(n.getKey(), num(totals, n.getKey(), 0) + n.getValue().getAsDouble());
            }
        }
        JsonObject flags = a.settings.has("bewareNutrient") ? a.settings.getAsJsonObject("bewareNutrient") : new JsonObject();
        JsonArray nutrients = new JsonArray();
        JsonArray beware = new JsonArray();
        int off = 0;
        for (JsonElement e : list("nutrientReference")) {
            JsonObject ref = e.getAsJsonObject();
            String id = str(ref, "id");
            double v = num(totals, id, 0);
            int percent = (int) Math.round(v / (num(ref, "dailyAmount", 1) / 3) * 100);
            String sign = percent < 80 ? "-1" : percent > 120 ? "1" : "0";
            off += sign.equals("0") ? 0 : 1;
            if (!sign.equals("0") && flags.has(id + "Flag") && flags.get(id + "Flag").getAsBoolean()) {
                beware.add(str(ref, "name"));
            }
            nutrients.add(o("id", id, "code", id, "name", str(ref, "name"), "value", (float) v, "intakeAmount", percent,
                    "lowerLimit", 80, "upperLimit", 120, "balanceSign", sign));
        }
        JsonArray messages = list("mealMessages");
        int level = Math.min(messages.size() - 1, off / 3);
        return o("bewareNutrient", beware, "poseId", level + 1, "shortMessage", messages.get(level), "nutrients", nutrients);
    }
}
