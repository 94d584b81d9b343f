/*
 * Wraps Gson to turn JSON text into typed objects, or into trees of HashMap and List. toMap and
 * toList call each other: JSON objects become maps and arrays become lists. Map leaves become
 * unquoted strings or null, while list leaves stay as JsonElement. Parse errors propagate
 * everywhere except getObject, which prints them and returns null.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GsonUtil {
    /**
     * Shared builder with default settings; each call creates a fresh Gson from it.
     */
    private static final GsonBuilder gsonBuilder = new GsonBuilder();

    /**
     * 将json格式的字符串转成相应的对象
     */
    public static <T> T getObject(String json, TypeToken<T> typeOfT) {
        // Any exception, including malformed JSON, is printed and yields null.
        try {
            Gson gson = gsonBuilder.create();
            return gson.fromJson(json, typeOfT.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static HashMap<String, Object> toMap(String jsonstr){
        return toMap(parseJson(jsonstr));
    }

    public static JsonObject parseJson(String jsonstr){
        JsonParser parser = new JsonParser();
        // Throws when the text is malformed or its root is not a JSON object.
        return parser.parse(jsonstr).getAsJsonObject();
    }
    public static HashMap<String,Object> toMap(JsonObject json){
        HashMap<String,Object> map = new HashMap<>(4);
        Iterator<Map.Entry<String, JsonElement>> iterator = json.entrySet().iterator();
        while(iterator.hasNext()){
            Map.Entry<String, JsonElement> entry = iterator.next();
            String key = entry.getKey();
            Object value = entry.getValue();
            if(value instanceof JsonArray){
                map.put(key,toList((JsonArray) value));
            }else if(value instanceof JsonObject){
                map.put(key,toMap((JsonObject)value));
            }else{
                // JsonNull prints as null, so a JSON null is stored as a null value rather than as
                // text.
                if (value != null && (value.toString().equals("null") || value.toString().trim().equals("{}"))) {
                    map.put(key , null);
                    continue;
                }
                String value1;
                if(value!= null){
                    value1 = value.toString();
                    // 去掉字符串两端的引号
                    if (value1.length()>2 && value1.startsWith("\"") && value1.endsWith("\"")) {
                        value1 = value1.substring(1, value1.length()-1);
                    }
                    // Loops over each quoted run of digits that the pattern finds, calling
                    // replaceFirst once per find.
                    Pattern pattern = Pattern.compile("\"(\\d)*\"");
                    Matcher matcher =  pattern.matcher(value1);
                    while (matcher.find()) {
                        value1 = value1.replaceFirst("\"(\\d)*\"", value1.substring(1, (matcher.group(0)).length()-1));
                    }
                }else {
                    value1 = "";
                }

                // Numbers and booleans arrive here as their printed text, so 12 is stored as "12".
                map.put(key ,value1.toString());
            }
        }
        return map;
    }

    public static List<Object> toList(JsonArray array){
        List<Object> list = new ArrayList<>();
        for(int i = 0; i<array.size();i++){
            JsonElement value = array.get(i);
            if(value instanceof JsonArray){
                list.add(toList((JsonArray) value));
            }else if(value instanceof JsonObject){
                list.add(toMap((JsonObject) value));
            }else{
                // Leaves are added as JsonElement, not converted to strings as toMap does.
                list.add(value);
            }
        }
        return list;
    }

}
