package co.galvavan.ppmmonitoring.data.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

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
        String username = null;
        String userFullname = null;
        String userPhone = null;
        String userEmail = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName != 0) {
                if (selectName == 1) {
                    userFullname = this.stringAdapter.fromJson(jsonReader);
                    if (userFullname == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("userFullname", "user_fullname", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"use… \"user_fullname\", reader)");
                        throw unexpectedNull;
                    }
                } else if (selectName == 2) {
                    userPhone = this.nullableStringAdapter.fromJson(jsonReader);
                } else if (selectName == 3) {
                    userEmail = this.nullableStringAdapter.fromJson(jsonReader);
                }
            } else {
                username = this.stringAdapter.fromJson(jsonReader);
                if (username == null) {
                    JsonDataException unexpectedNull2 = Util.unexpectedNull("username", "username", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "Util.unexpectedNull(\"use…      \"username\", reader)");
                    throw unexpectedNull2;
                }
            }
        }
        jsonReader.endObject();
        if (username == null) {
            JsonDataException missingProperty = Util.missingProperty("username", "username", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"us…ame\", \"username\", reader)");
            throw missingProperty;
        } else if (userFullname != null) {
            return new GetProfileResponse.Data(username, userFullname, userPhone, userEmail);
        } else {
            JsonDataException missingProperty2 = Util.missingProperty("userFullname", "user_fullname", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "Util.missingProperty(\"us…ame\",\n            reader)");
            throw missingProperty2;
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, GetProfileResponse.Data data) throws IOException {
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
