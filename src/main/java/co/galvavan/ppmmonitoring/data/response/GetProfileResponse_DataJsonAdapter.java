package co.galvavan.ppmmonitoring.data.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.Metadata;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u000f\u0012\u0006\u0010\r\u001a\u00020\f\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u000f\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0004\u0010\u0005R\u001c\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00030\u00018\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0006\u0010\u0007R\u001e\u0010\b\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00030\u00018\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\b\u0010\u0007R\u0016\u0010\n\u001a\u00020\t8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\n\u0010\u000b\u00a8\u0006\u0010", d2 = {"Lco/galvavan/ppmmonitoring/data/response/GetProfileResponse_DataJsonAdapter;", "Li/e/a/l;", "Lco/galvavan/ppmmonitoring/data/response/GetProfileResponse$Data;", "", "toString", "()Ljava/lang/String;", "stringAdapter", "Li/e/a/l;", "nullableStringAdapter", "Li/e/a/q$a;", "options", "Li/e/a/q$a;", "Li/e/a/x;", "moshi", "<init>", "(Li/e/a/x;)V", "app_release"}, mv = {1, 4, 2})
public final class GetProfileResponse_DataJsonAdapter extends JsonAdapter<GetProfileResponse.Data> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<String> nullableStringAdapter;

    public GetProfileResponse_DataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("username", "user_fullname", "user_phone", "user_email");
        Intrinsics.checkNotNullExpressionValue(of, "JsonReader.Options.of(\"u…ser_phone\", \"user_email\")");
        this.options = of;
        Class cls = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<String> adapter = moshi.adapter(cls, emptySet, "username");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…ySet(),\n      \"username\")");
        this.stringAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, emptySet, "userPhone");
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(String::cl… emptySet(), \"userPhone\")");
        this.nullableStringAdapter = adapter2;
    }

    @Override
    public GetProfileResponse.Data fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName != 0) {
                if (selectName == 1) {
                    str3 = this.stringAdapter.fromJson(jsonReader);
                    if (str3 == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("userFullname", "user_fullname", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"use… \"user_fullname\", reader)");
                        throw unexpectedNull;
                    }
                } else if (selectName == 2) {
                    str4 = this.nullableStringAdapter.fromJson(jsonReader);
                } else if (selectName == 3) {
                    str5 = this.nullableStringAdapter.fromJson(jsonReader);
                }
            } else {
                str2 = this.stringAdapter.fromJson(jsonReader);
                if (str2 == null) {
                    JsonDataException unexpectedNull2 = Util.unexpectedNull("username", "username", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "Util.unexpectedNull(\"use…      \"username\", reader)");
                    throw unexpectedNull2;
                }
            }
        }
        jsonReader.endObject();
        if (str2 == null) {
            JsonDataException missingProperty = Util.missingProperty("username", "username", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"us…ame\", \"username\", reader)");
            throw missingProperty;
        } else if (str3 != null) {
            return new GetProfileResponse.Data(str2, str3, str4, str5);
        } else {
            JsonDataException missingProperty2 = Util.missingProperty("userFullname", "user_fullname", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "Util.missingProperty(\"us…ame\",\n            reader)");
            throw missingProperty2;
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, GetProfileResponse.Data obj) throws IOException {
        GetProfileResponse.Data data = (GetProfileResponse.Data) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(data, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("username");
        this.stringAdapter.toJson(jsonWriter, data.username);
        jsonWriter.name("user_fullname");
        this.stringAdapter.toJson(jsonWriter, data.userFullname);
        jsonWriter.name("user_phone");
        this.nullableStringAdapter.toJson(jsonWriter, data.userPhone);
        jsonWriter.name("user_email");
        this.nullableStringAdapter.toJson(jsonWriter, data.userEmail);
        jsonWriter.endObject();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(40);
        sb.append("GeneratedJsonAdapter");
        sb.append("(GetProfileResponse.Data)");
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }
}
