/*
 * Turns JSON text into sheet models. Whole sheet and style documents are bound by Gson to value
 * objects, and a StyleFactory built from Android resources turns style values into a Style.
 * Snapshot documents are streamed with a JsonReader instead: only the object id, the index object
 * (at top level or inside "content") and the "file" attachment array are picked out, and every
 * other key is skipped. The private helpers copy the subtree under the reader into Gson tree
 * objects, keeping numbers at full precision, and the result is then bound to IndexVo or to a list
 * of Attachment. An IOException while reading is printed, and the method goes on with whatever was
 * found before it.
 */
package com.zalvono.sylib.sheetview.model;

import android.content.res.Resources;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.zalvono.sylib.sheetview.model.style.Style;
import com.zalvono.sylib.sheetview.model.style.StyleFactory;
import com.zalvono.sylib.sheetview.model.vos.SheetVo;
import com.zalvono.sylib.sheetview.model.vos.index.IndexVo;
import com.zalvono.sylib.sheetview.model.vos.style.StyleVo;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SheetParser {

  /**
   * Built once from the resources passed to the constructor and shared by both parseStyle
   * overloads.
   */
  private StyleFactory styleFactory;

  /**
   * Used by the instance methods; the static parseContent creates its own Gson.
   */
  private Gson gson = new Gson();

  /**
   * Keys recognised in a snapshot document; "content" holds a nested object that may carry its own
   * "index".
   */
  private static final String SHEET_SNAPSHOT_KEY__OBJECT_ID = "object_id";
  private static final String SHEET_SNAPSHOT_KEY__INDEX = "index";
  private static final String SHEET_SNAPSHOT_KEY__CONTENT = "content";
  private static final String SHEET_SNAPSHOT_KEY__HASH = "hash";
  private static final String SHEET_SNAPSHOT_KEY__FILE = "file";

  public SheetParser(Resources res) {
    styleFactory = new StyleFactory(res);
  }

  public Style parseStyle(Reader styleReader) {
    StyleVo styleVo = gson.fromJson(styleReader, StyleVo.class);
    return styleFactory.generateStyle(styleVo);
  }

  /**
   * The returned Sheet has no style set; parseSheetWithStyle adds one.
   */
  public Sheet parseSheet(String sheetJson) {
    SheetVo sheetVo = gson.fromJson(sheetJson, SheetVo.class);
    return new Sheet(sheetVo);
  }

  public Style parseStyle(String styleJson) {
    StyleVo styleVo = gson.fromJson(styleJson, StyleVo.class);
    return styleFactory.generateStyle(styleVo);
  }

  /**
   * Only jsonData is scanned; content and updateTime are passed into the snapshot unchanged. If
   * "index" appears both at top level and inside "content", the one read last wins, because each
   * read overwrites indexJson.
   */
  public static SheetSnapshot parseContent(String content, String jsonData, String updateTime) {
    Gson gson = new Gson();

    JsonObject indexJson = null;
    String objectId = null;
    List<Attachment> attachments = null;

    StringReader reader = new StringReader(jsonData);
    JsonReader jsonReader = new JsonReader(reader);
    try {
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        JsonToken token = jsonReader.peek();
        switch (token) {
          case NAME:
            final String name = jsonReader.nextName();
            // Every branch must consume exactly the value after the name, so that the next peek
            // lands on a name or the closing brace again.
            switch (name) {
              case SHEET_SNAPSHOT_KEY__OBJECT_ID:
                // nextString also accepts a number and returns its text.
                objectId = jsonReader.nextString();
                break;
              case SHEET_SNAPSHOT_KEY__FILE:
                // This runs before the inner try, so a failure while building the array leaves the
                // method instead of falling back to an empty list.
                final JsonArray fileJsonArray = parseJsonArray(jsonReader);
                try {
                  // The anonymous TypeToken subclass keeps the generic element type that Gson
                  // needs to build Attachment items.
                  final Type type = new TypeToken<List<Attachment>>() {}.getType();
                  attachments = gson.fromJson(fileJsonArray, type);
                } catch (Exception e) {
                  // Fall back to an empty list when the attachments can't be parsed.
                  attachments = new ArrayList<>();
                }
                break;
              case SHEET_SNAPSHOT_KEY__INDEX:
                indexJson = parseJsonObject(jsonReader);
                break;
              case SHEET_SNAPSHOT_KEY__CONTENT:
                // Only a nested "index" is taken from this object; its other members are skipped.
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                  token = jsonReader.peek();
                  switch (token) {
                    case NAME:
                      // For any other name the value is left unread; the next pass peeks it as a
                      // non-NAME token and the default branch skips it.
                      if (TextUtils.equals(jsonReader.nextName(), SHEET_SNAPSHOT_KEY__INDEX)) {
                        indexJson = parseJsonObject(jsonReader);
                      }
                      break;
                    default:
                      jsonReader.skipValue();
                      break;
                  }
                }
                // Consumes the closing brace, so the outer loop resumes at the next top-level
                // name.
                jsonReader.endObject();
                break;
              default:
                jsonReader.skipValue();
                break;
            }
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.close();
    } catch (IOException e) {
      e.printStackTrace();
    }

    // Gson returns null for a null JsonElement, so a document without any index gives a null
    // IndexVo here.
    final IndexVo indexVo = gson.fromJson(indexJson, IndexVo.class);
    Index index = new Index(indexVo);
    return new SheetSnapshot(content, jsonData, objectId, updateTime, index, attachments);
  }

  /**
   * Looks only at a top-level "index", not at one nested in "content", and returns null when there
   * is none.
   */
  public Index parseIndexInSnapshot(String jsonData) {
    JsonObject indexJson = null;

    Gson gson = new Gson();
    StringReader reader = new StringReader(jsonData);
    JsonReader jsonReader = new JsonReader(reader);
    try {
      jsonReader.beginObject();
      // Stops at the first index found, so the rest of the document is never read.
      while (jsonReader.hasNext() && indexJson == null) {
        JsonToken token = jsonReader.peek();
        switch (token) {
          case NAME:
            if (TextUtils.equals(jsonReader.nextName(), SHEET_SNAPSHOT_KEY__INDEX)) {
              indexJson = parseJsonObject(jsonReader);
            }
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.close();
    } catch (IOException e) {
      e.printStackTrace();
    }

    if (indexJson == null) {
      return null;
    }
    final IndexVo indexVo = gson.fromJson(indexJson, IndexVo.class);
    return new Index(indexVo);
  }

  /**
   * Returns the first top-level "object_id", or null if the key is absent.
   */
  public String parseObjectIdInSnapshot(String jsonData) {
    String objectId = null;

    StringReader reader = new StringReader(jsonData);
    JsonReader jsonReader = new JsonReader(reader);

    try {
      jsonReader.beginObject();
      while (jsonReader.hasNext() && objectId == null) {
        JsonToken token = jsonReader.peek();
        switch (token) {
          case NAME:
            if (TextUtils.equals(jsonReader.nextName(), SHEET_SNAPSHOT_KEY__OBJECT_ID)) {
              objectId = jsonReader.nextString();
            }
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return objectId;
  }

  /**
   * The sheet is parsed first, then the style is parsed and attached to it.
   */
  public Sheet parseSheetWithStyle(String sheetJson, String styleJson) {
    Sheet sheet = parseSheet(sheetJson);
    sheet.setStyle(parseStyle(styleJson));
    return sheet;
  }

  /**
   * Builds a tree from the array the reader is positioned on and leaves the reader after its
   * closing bracket. Numbers are kept at full precision.
   */
  private static JsonArray parseJsonArray(JsonReader jsonReader) throws IOException {
    JsonArray jsonArray = new JsonArray();

    // The loop ends when hasNext reports the closing bracket, and endArray then consumes it.
    jsonReader.beginArray();
    boolean hasEnd = false;
    while (jsonReader.hasNext() && !hasEnd) {
      JsonToken token = jsonReader.peek();
      switch (token) {
        case BEGIN_ARRAY:
          jsonArray.add(parseJsonArray(jsonReader));
          break;
        case BEGIN_OBJECT:
          jsonArray.add(parseJsonObject(jsonReader));
          break;
        case STRING:
          jsonArray.add(jsonReader.nextString());
          break;
        case NUMBER:
          // numbers are kept as BigDecimal
          jsonArray.add(new BigDecimal(jsonReader.nextString()));
          break;
        case BOOLEAN:
          jsonArray.add(jsonReader.nextBoolean());
          break;
        case NULL:
          jsonReader.nextNull();
          // the cast selects the JsonElement overload of add
          jsonArray.add((JsonElement) null);
          break;
        case END_ARRAY:
          hasEnd = true;
          break;
        // Names can't appear directly inside an array, so these tokens add nothing.
        case NAME:
        case END_DOCUMENT:
        case END_OBJECT:
        default:
          break;
      }
    }
    jsonReader.endArray();
    return jsonArray;
  }

  /**
   * Builds a tree from the object the reader is positioned on and leaves the reader after its
   * closing brace. Numbers are kept at full precision, as in parseJsonArray.
   */
  private static JsonObject parseJsonObject(JsonReader jsonReader) throws IOException {
    JsonObject jsonObject = new JsonObject();

    jsonReader.beginObject();
    // Holds the last name read; each value that follows is stored under it.
    String currentName = null;
    boolean hasEnd = false;
    while (jsonReader.hasNext() && !hasEnd) {
      JsonToken token = jsonReader.peek();
      switch (token) {
        case BEGIN_ARRAY:
          // JsonObject.add replaces an existing member, so with duplicate names the later value
          // wins.
          jsonObject.add(currentName, parseJsonArray(jsonReader));
          break;
        case BEGIN_OBJECT:
          jsonObject.add(currentName, parseJsonObject(jsonReader));
          break;
        case NAME:
          currentName = jsonReader.nextName();
          break;
        case STRING:
          jsonObject.addProperty(currentName, jsonReader.nextString());
          break;
        case NUMBER:
          // numbers are kept as BigDecimal
          jsonObject.addProperty(currentName, new BigDecimal(jsonReader.nextString()));
          break;
        case BOOLEAN:
          jsonObject.addProperty(currentName, jsonReader.nextBoolean());
          break;
        case NULL:
          jsonReader.nextNull();
          // Gson's JsonObject stores a null value as JsonNull.
          jsonObject.add(currentName, null);
          break;
        case END_OBJECT:
          hasEnd = true;
          break;
        case END_ARRAY:
        case END_DOCUMENT:
        default:
          break;
      }
    }
    jsonReader.endObject();
    return jsonObject;
  }

}
