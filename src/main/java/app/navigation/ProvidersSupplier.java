/*
 * Hands out one of several prebuilt objects through a single no-argument invoke(), picking which
 * one from the index fixed at construction. Indices 0 to 19 return route-key serializers, 20 to 27
 * return a fresh l0_2, the shared s1.a value or a WithdrawalPasswordVM result, and 28 scans
 * BigDecimalAdapter reflectively for annotated JSON methods and wraps them in a factory inside a
 * k0_2. Any other index yields the ExtendedColors palette. The class keeps no state besides the
 * index, so every invoke re-runs its branch, including the reflection scan.
 */
package app.navigation;

import adapters.AdapterFactory;

import androidx.compose.runtime.y7_2;
import androidx.compose.ui.graphics.w0_2;
import androidx.constraintlayout.widget.x_2;

import com.mibenia.account.vm.WithdrawalPasswordVM;
import com.mibenia.common.routes.ChangePasswordNavKey;
import com.mibenia.common.routes.ConversationRecordsNavKey;
import com.mibenia.common.routes.DeductionDetailsNavKey;
import com.mibenia.common.routes.DepositRecordsNavKey;
import com.mibenia.common.routes.ForgetPasswordNavKey;
import com.mibenia.common.routes.FoundsDetailsNavKey;
import com.mibenia.common.routes.FullNameNavKey;
import com.mibenia.common.routes.GamesNavKey;
import com.mibenia.common.routes.HomeNavKey;
import com.mibenia.common.routes.KYCVerifyNavKey;
import com.mibenia.common.routes.LoginRegisterNavKey;
import com.mibenia.common.routes.MyDetailsNavKey;
import com.mibenia.common.routes.PlaceOfBirthNavKey;
import com.mibenia.common.routes.PromoNavKey;
import com.mibenia.common.routes.SearchGamesNavKey;
import com.mibenia.common.routes.SecurityQuestionNavKey;
import com.mibenia.common.routes.TransactionsHistoryNavKey;
import com.mibenia.common.routes.WalletNavKey;
import com.mibenia.common.routes.WithdrawRecordsNavKey;
import com.mibenia.common.routes.WithdrawalPasswordNavKey;
import com.mibenia.common.self.BigDecimalAdapter;
import com.mibenia.common.self.MoshiHolder;
import com.mibenia.common.theme.ExtendedColors;
import com.mibenia.common.theme.ExtendedColorsKt;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;
import com.squareup.moshi.k0_2;

import functions.ComposeActionLambda;

import json.ApiEnvelopeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

import kotlin.s1;

import okhttp3.l0_2;

/**
 * One instance stands for one supplier; callers choose the supplier by the index they pass, and
 * the same instance always returns from the same branch.
 */
public final class ProvidersSupplier implements ComposeActionLambda {
    
    /**
     * Final and set once, so the branch taken never changes for an instance; values outside 0 to
     * 28, negatives included, all reach the default branch, so index 29 or -1 both produce the
     * color palette.
     */
    public final int index;
    public ProvidersSupplier(int index) {
        this.index = index;
    }
    @Override
    public final Object invoke() {
        // A plain switch with no fall-through: every case returns directly, so adding a new
        // supplier means adding a new case number before the default rather than reusing one.
        switch (this.index) {
            // Cases 0 to 19 each delegate to the matching route key's createSerializer(); the
            // numbering follows the alphabetical order of the route names.
            case 0:
                return ChangePasswordNavKey.createSerializer();
            case 1:
                return ConversationRecordsNavKey.createSerializer();
            case 2:
                return DeductionDetailsNavKey.createSerializer();
            case 3:
                return DepositRecordsNavKey.createSerializer();
            case 4:
                return ForgetPasswordNavKey.createSerializer();
            case 5:
                return FoundsDetailsNavKey.createSerializer();
            case 6:
                return FullNameNavKey.createSerializer();
            case 7:
                return GamesNavKey.createSerializer();
            case 8:
                return HomeNavKey.createSerializer();
            case 9:
                return KYCVerifyNavKey.createSerializer();
            case 10:
                return LoginRegisterNavKey.createSerializer();
            case 11:
                return MyDetailsNavKey.createSerializer();
            case 12:
                return PlaceOfBirthNavKey.createSerializer();
            case 13:
                return PromoNavKey.createSerializer();
            case 14:
                return SearchGamesNavKey.createSerializer();
            case 15:
                return SecurityQuestionNavKey.createSerializer();
            case 16:
                return TransactionsHistoryNavKey.createSerializer();
            case 17:
                return WalletNavKey.createSerializer();
            case 18:
                return WithdrawRecordsNavKey.createSerializer();
            case 19:
                return WithdrawalPasswordNavKey.createSerializer();
            // A new object is constructed on every call, unlike the cases below that hand back one
            // shared value.
            case 20:
                return new l0_2();
            // Cases 21 to 26 all return the same s1.a value, so those six indices behave
            // identically.
            case 21:
                return s1.a;
            case 22:
                return s1.a;
            case 23:
                return s1.a;
            case 24:
                return s1.a;
            case 25:
                return s1.a;
            case 26:
                return s1.a;
            case 27:
                return WithdrawalPasswordVM.noOpComplete();
            // The only case that does real work: it registers BigDecimalAdapter's annotated
            // methods and an AdapterFactory on a builder, then wraps the builder.
            case 28:
                {
                    // Builds a Moshi instance with BigDecimalAdapter's @ToJson/@FromJson methods registered.
                    MoshiHolder moshiHolder = MoshiHolder.INSTANCE;
                    // builder.b is the factory list and builder.a the insertion position used
                    // further down; both are read straight off this object.
                    x_2 builder = new x_2(1);
                    ArrayList factories = (ArrayList) builder.b;
                    BigDecimalAdapter adapter = BigDecimalAdapter.INSTANCE;
                    // Kept as a guard before any reflection runs; a null adapter would otherwise
                    // surface later as a failure when the found methods are invoked on it.
                    if (adapter == null) {
                        throw new IllegalArgumentException("adapter == null");
                    }
                    // Two separate lists, so a method carrying both @ToJson and @FromJson is
                    // registered once in each.
                    ArrayList toJsonMethods = new ArrayList<>();
                    ArrayList fromJsonMethods = new ArrayList<>();
                    // Walks from BigDecimalAdapter up through each superclass, stopping before
                    // Object, so inherited annotated methods count too while Object's own methods
                    // are never examined.
                    for (Class clazz = BigDecimalAdapter.class; clazz != Object.class; clazz = clazz.getSuperclass()) {
                        for (Method method : clazz.getDeclaredMethods()) {
                            boolean annotationPresent = method.isAnnotationPresent(ToJson.class);
                            Class<Void> voidClass = void.class;
                            if (annotationPresent) {
                                // Made accessible so private or package-private adapter methods
                                // can still be called later through reflection.
                                method.setAccessible(true);
                                Type genericReturnType = method.getGenericReturnType();
                                Type[] genericParameterTypes = method.getGenericParameterTypes();
                                Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                                // Two @ToJson shapes are accepted: writer-style (JsonWriter first,
                                // void return, value second, then only JsonAdapter delegates) and
                                // value-style (one parameter, non-void return); anything else
                                // throws below.
                                int length = genericParameterTypes.length;
                                com.squareup.moshi.d adapterMethod;
                                toJsonResolved: {
                                    // Writer-style check: at least the writer and the value must
                                    // be present, the first parameter must be exactly JsonWriter
                                    // and the method must return void.
                                    if (length >= 2 && genericParameterTypes[0] == JsonWriter.class
                                            && genericReturnType == voidClass) {
                                        int parameterCount = genericParameterTypes.length;
                                        // Starts at 2 because parameters 0 and 1 are the writer
                                        // and the value; every later parameter must be a
                                        // parameterized JsonAdapter. For (JsonWriter, BigDecimal)
                                        // the loop exits at once with i = 2; for (JsonWriter,
                                        // BigDecimal, String) it stops at i = 2 because String is
                                        // not a JsonAdapter type.
                                        int i = 2;
                                        while (true) {
                                            if (i >= parameterCount) {
                                                Set qualifiers = ApiEnvelopeAdapter.jsonAnnotations(parameterAnnotations[1]);
                                                // Writer-style result is keyed on the value's type,
                                                // parameter 1, and on that parameter's JSON
                                                // qualifier annotations; the 2 passed here matches
                                                // the writer and value slots skipped by the delegate
                                                // loop.
                                                adapterMethod = new com.squareup.moshi.b_2(genericParameterTypes[1],
                                                        qualifiers, adapter, method, genericParameterTypes.length, 2,
                                                        true, 0);
                                                break toJsonResolved;
                                            }
                                            Type type = genericParameterTypes[i];
                                            if (!(type instanceof ParameterizedType)
                                                    || ((ParameterizedType) type).getRawType() != JsonAdapter.class) {
                                                break;
                                            }
                                            i++;
                                        }
                                    }
                                    // Reached when the writer-style test failed or stopped on a
                                    // non-delegate parameter; only a single-parameter, non-void
                                    // method survives. For (JsonWriter, BigDecimal, String) the
                                    // length is 3, so it throws.
                                    if (genericParameterTypes.length != 1 || genericReturnType == voidClass) {
                                        throw new IllegalArgumentException("Unexpected signature for " + method
                                                + ".\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n");
                                    }
                                    Set noAnnotations = ApiEnvelopeAdapter.EMPTY_ANNOTATIONS;
                                    // The return value's qualifiers come from the method's own
                                    // annotations, while the input's qualifiers come from those on
                                    // its single parameter.
                                    Set returnQualifiers = ApiEnvelopeAdapter.jsonAnnotations(method.getAnnotations());
                                    Set parameterQualifiers = ApiEnvelopeAdapter.jsonAnnotations(parameterAnnotations[0]);
                                    // Looks for any parameter annotation whose simple name is
                                    // exactly "Nullable", whatever its package; the first match
                                    // ends the scan.
                                    Annotation[] annotations = parameterAnnotations[0];
                                    int annotationCount = annotations.length;
                                    int i = 0;
                                    boolean nullable;
                                    while (true) {
                                        if (i >= annotationCount) {
                                            nullable = false;
                                            break;
                                        }
                                        if (annotations[i].annotationType().getSimpleName().equals("Nullable")) {
                                            nullable = true;
                                            break;
                                        }
                                        i++;
                                    }
                                    // Value-style result is keyed on the single parameter's type,
                                    // with the nullable flag and both qualifier sets passed along;
                                    // the trailing 0 matches the 0 given to the writer-style
                                    // constructor above.
                                    adapterMethod = new com.squareup.moshi.c_2(genericParameterTypes[0],
                                            parameterQualifiers, adapter, method, genericParameterTypes.length,
                                            nullable, genericParameterTypes, genericReturnType, parameterQualifiers,
                                            returnQualifiers, 0);
                                }
                                // The new entry is checked against those already collected using
                                // its a and b fields; a non-null result is treated as a clash, and
                                // the error names both methods via their d fields.
                                com.squareup.moshi.d conflicting = com.squareup.moshi.e_2.b(toJsonMethods,
                                        adapterMethod.a, adapterMethod.b);
                                if (conflicting != null) {
                                    throw new IllegalArgumentException("Conflicting @ToJson methods:\n    "
                                            + conflicting.d + "\n    " + adapterMethod.d);
                                }
                                // Added only after the clash check, so the list never holds two
                                // entries the check would reject.
                                toJsonMethods.add(adapterMethod);
                            }
                            // Evaluated independently of the @ToJson block above, so a method
                            // carrying both annotations passes through both.
                            if (method.isAnnotationPresent(FromJson.class)) {
                                method.setAccessible(true);
                                // Two @FromJson shapes mirror the @ToJson ones: reader-style
                                // (JsonReader first, non-void return, then only JsonAdapter
                                // delegates) and value-style (one parameter, non-void return).
                                Type genericReturnType = method.getGenericReturnType();
                                Set noAnnotations = ApiEnvelopeAdapter.EMPTY_ANNOTATIONS;
                                Set returnQualifiers = ApiEnvelopeAdapter.jsonAnnotations(method.getAnnotations());
                                Type[] genericParameterTypes = method.getGenericParameterTypes();
                                Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                                com.squareup.moshi.d adapterMethod;
                                fromJsonResolved: {
                                    // Unlike the writer form, the reader form needs only one
                                    // parameter, because the value is the return, not an argument.
                                    if (genericParameterTypes.length >= 1 && genericParameterTypes[0] == JsonReader.class
                                            && genericReturnType != voidClass) {
                                        int parameterCount = genericParameterTypes.length;
                                        // Starts at 1 because only the reader precedes the
                                        // delegates. For (JsonReader) alone the loop ends at once
                                        // with i = 1 and builds the reader-style entry.
                                        int i = 1;
                                        while (true) {
                                            if (i >= parameterCount) {
                                                // Reader-style result is keyed on the return type
                                                // and the method's own qualifiers, since that is
                                                // what the method produces; the 1 matches the single
                                                // reader slot.
                                                adapterMethod = new com.squareup.moshi.b_2(genericReturnType,
                                                        returnQualifiers, adapter, method,
                                                        genericParameterTypes.length, 1, true, 1);
                                                break fromJsonResolved;
                                            }
                                            Type type = genericParameterTypes[i];
                                            if (!(type instanceof ParameterizedType)
                                                    || ((ParameterizedType) type).getRawType() != JsonAdapter.class) {
                                                break;
                                            }
                                            i++;
                                        }
                                    }
                                    // A reader method with an extra non-delegate parameter, or any
                                    // void method, ends here with the signature error.
                                    if (genericParameterTypes.length != 1 || genericReturnType == voidClass) {
                                        throw new IllegalArgumentException("Unexpected signature for " + method
                                                + ".\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n");
                                    }
                                    // Qualifiers of the single input parameter; the nullable scan
                                    // that follows uses the same "Nullable" simple-name rule as
                                    // the @ToJson path.
                                    Set parameterQualifiers = ApiEnvelopeAdapter.jsonAnnotations(parameterAnnotations[0]);
                                    Annotation[] annotations = parameterAnnotations[0];
                                    int annotationCount = annotations.length;
                                    int i = 0;
                                    boolean nullable;
                                    while (true) {
                                        if (i >= annotationCount) {
                                            nullable = false;
                                            break;
                                        }
                                        if (annotations[i].annotationType().getSimpleName().equals("Nullable")) {
                                            nullable = true;
                                            break;
                                        }
                                        i++;
                                    }
                                    // Value-style @FromJson entries are keyed on the return type
                                    // and return qualifiers rather than the parameter, and carry 1
                                    // where the @ToJson entries carry 0.
                                    adapterMethod = new com.squareup.moshi.c_2(genericReturnType, returnQualifiers,
                                            adapter, method, genericParameterTypes.length, nullable,
                                            genericParameterTypes, genericReturnType, parameterQualifiers,
                                            returnQualifiers, 1);
                                }
                                // Same clash rule as for @ToJson, applied only among @FromJson
                                // entries, so one @ToJson and one @FromJson method for the same
                                // type do not clash with each other.
                                com.squareup.moshi.d conflicting = com.squareup.moshi.e_2.b(fromJsonMethods,
                                        adapterMethod.a, adapterMethod.b);
                                if (conflicting != null) {
                                    throw new IllegalArgumentException("Conflicting @FromJson methods:\n    "
                                            + conflicting.d + "\n    " + adapterMethod.d);
                                }
                                fromJsonMethods.add(adapterMethod);
                            }
                        }
                    }
                    // An adapter with no annotated methods in its whole class chain is rejected
                    // instead of registering an empty factory.
                    if (toJsonMethods.isEmpty() && fromJsonMethods.isEmpty()) {
                        throw new IllegalArgumentException("Expected at least one @ToJson or @FromJson method on "
                                .concat(BigDecimalAdapter.class.getName()));
                    }
                    com.squareup.moshi.e_2 methodsFactory = new com.squareup.moshi.e_2(toJsonMethods, fromJsonMethods);
                    // Inserts at position builder.a and then advances it, so the method factory
                    // lands just ahead of the AdapterFactory added next, and both sit ahead of
                    // entries placed later at the end of the list.
                    factories.add(builder.a++, methodsFactory);
                    AdapterFactory adapterFactory = new AdapterFactory();
                    factories.add(builder.a++, adapterFactory);
                    // Wraps the builder only after both factories are inserted, so the result sees
                    // the methods factory first.
                    return new k0_2(builder);
                }
            // Catch-all for every index not listed above, returning a newly built palette on each
            // call.
            default:
                {
                    // Extended theme color palette.
                    y7_2 localExtendedColors = ExtendedColorsKt.localExtendedColors;
                    // Each color is a separate local computed from a literal; several locals
                    // repeat the same literal (the Second and Third suffixes) so each constructor
                    // slot gets its own value.
                    long color0ACF83 = w0_2.d(4278898563L);
                    long color6C49FE = w0_2.d(4285286910L);
                    long colorFF7262 = w0_2.d(4294931042L);
                    long color9559FF = w0_2.d(4287977983L);
                    long colorFF8A00 = w0_2.d(4294937088L);
                    long colorFF5757 = w0_2.d(4294924119L);
                    long color333333 = w0_2.d(4281545523L);
                    long colorFFFFFF = w0_2.d(4294967295L);
                    long color0ACF83Second = w0_2.d(4278898563L);
                    long color28303F = w0_2.d(4280823871L);
                    long color7086AC = w0_2.d(4285564588L);
                    long colorF0790A = w0_2.d(4293949706L);
                    long colorFFFFFFSecond = w0_2.d(4294967295L);
                    long colorFFFFFFThird = w0_2.d(4294967295L);
                    long colorEEFFF9 = w0_2.d(4293853177L);
                    long colorC1D8FF = w0_2.d(4290894079L);
                    long colorDDDDDD = w0_2.d(4292730333L);
                    long color222222 = w0_2.d(4280427042L);
                    long color1B2536 = w0_2.d(4279969078L);
                    long color0C0F17 = w0_2.d(4278980375L);
                    long color313C4F = w0_2.d(4281416783L);
                    long colorFFDC52 = w0_2.d(4294958162L);
                    long colorFFC452 = w0_2.d(4294952018L);
                    long color151D2A = w0_2.d(4279573802L);
                    long color0C120F = w0_2.d(4278981135L);
                    long color1A1F28 = w0_2.d(4279901992L);
                    long colorD1D1D1 = w0_2.d(4291940817L);
                    long color00FF9D = w0_2.d(4278255517L);
                    // Two values, this one and the one in the 0x4D-prefixed local below, go
                    // through w0_2.b with an int argument, while all the others go through w0_2.d
                    // with a long.
                    long transparent = w0_2.b(0);
                    long color949EAD = w0_2.d(4287930029L);
                    long color222B3A = w0_2.d(4280429370L);
                    long color333E51 = w0_2.d(4281548369L);
                    long color57E0FF = w0_2.d(4283949311L);
                    long color1E293C = w0_2.d(4280166716L);
                    long colorA259FF = w0_2.d(4288829951L);
                    long color12171F = w0_2.d(4279375647L);
                    long color65728A = w0_2.d(4284838538L);
                    long color252E3C = w0_2.d(4280626748L);
                    long color1C2432 = w0_2.d(4280034354L);
                    long color364359 = w0_2.d(4281746265L);
                    long color4D0C120F = w0_2.b(1292636687);
                    long color29364B = w0_2.d(4280890955L);
                    long color252F40 = w0_2.d(4280627008L);
                    long color161E2C = w0_2.d(4279639596L);
                    long color293241 = w0_2.d(4280889921L);
                    long color21262E = w0_2.d(4280362542L);
                    long color09101C = w0_2.d(4278784028L);
                    long color8CA8D9 = w0_2.d(4287408345L);
                    long color00FB9A = w0_2.d(4278254490L);
                    long color6C49FESecond = w0_2.d(4285286910L);
                    long color263348 = w0_2.d(4280693576L);
                    long color23262D = w0_2.d(4280493613L);
                    long color62FFC7 = w0_2.d(4284678087L);
                    long color8081FF = w0_2.d(4286611967L);
                    long color222013 = w0_2.d(4280426515L);
                    long color1C1C1C = w0_2.d(4280032284L);
                    long color1B1912 = w0_2.d(4279965970L);
                    long color071911 = w0_2.d(4278655249L);
                    long color00482C = w0_2.d(4278208556L);
                    long color1C222D = w0_2.d(4280033837L);
                    long color1A1F28Second = w0_2.d(4279901992L);
                    // Slots are filled by argument order, not by the order of the locals above,
                    // and the two differ in places: color949EAD is passed right after color222222,
                    // color57E0FF after color12171F, and color62FFC7 and color8081FF before
                    // color263348. Reordering the locals changes nothing, but reordering these
                    // arguments reassigns palette slots.
                    return new ExtendedColors(color0ACF83, color6C49FE, colorFF7262, color9559FF, colorFF8A00,
                            colorFF5757, color333333, colorFFFFFF, color0ACF83Second, color28303F, color7086AC,
                            colorF0790A, colorFFFFFFSecond, colorFFFFFFThird, colorEEFFF9, colorC1D8FF, colorDDDDDD,
                            color222222, color949EAD, color1B2536, color0C0F17, color313C4F, colorFFDC52,
                            colorFFC452, color151D2A, color0C120F, color1A1F28, colorD1D1D1, color00FF9D,
                            transparent, color222B3A, color333E51, color12171F, color57E0FF, color1E293C,
                            colorA259FF, color65728A, color252E3C, color1C2432, color364359, color4D0C120F,
                            color29364B, color252F40, color161E2C, color21262E, color293241, color09101C,
                            color8CA8D9, color00FB9A, color6C49FESecond, color62FFC7, color8081FF, color263348,
                            color23262D, color222013, color1C1C1C, color1B1912, color071911, color00482C,
                            color1C222D, color1A1F28Second);
                }
        }
    }
}
