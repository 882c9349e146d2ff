/*
 * Wraps Android SharedPreferences in static helpers over three preference files. FILE_NAME holds
 * typed single values and Java-serialized objects. PREFERENCE_NAME and SYPREFERENCE_NAME each hold
 * one comma-joined recent-search list under the SEARCH_HISTORY key. setParam and getParam choose
 * the typed put or get call from the runtime class name of the value or default, so a value must
 * be read back with a default of the same boxed type. setObject stores an object as Base64 text of
 * its serialized bytes and getObject reverses that, and every write uses commit, which writes
 * synchronously before returning.
 */
package com.obvator.yjzhaofang.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SharedPreferencesUtil {

    /**
     * Preference file shared by setParam, getParam, clear, clearAll, setObject and getObject.
     */
    public final static String FILE_NAME="share_date"  ;
    private static final String PREFERENCE_NAME = "superservice_ly";
    /**
     * The same key is used inside both search-history files; keeping them in separate files keeps
     * the two lists apart.
     */
    private static final String SEARCH_HISTORY = "linya_history";

    private static final String SYPREFERENCE_NAME = "sy_superservice_ly";

    /**
     * 方法描述：存储数据  
     * 方法名称 setParam
     * 传入参数 @param context 上下文
     * 传入参数 @param key  关键字
     * 传入参数 @param object  
     */
    public  static void setParam(Context context,String key,Object object){

        // A null value is ignored, so an existing entry under key stays unchanged rather than
        // being removed.
        if (object == null) {
            return;
        }

        // getSimpleName gives the unqualified class name, e.g. "Integer" for a boxed int; a type
        // outside the five branches, such as Double, matches none of them and the commit writes
        // nothing new.
        String type = object.getClass().getSimpleName() ;
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE) ;

        SharedPreferences.Editor editor = sharedPreferences.edit() ;

        if ("String".equals(type)){
            editor.putString(key, (String)object) ;
        }else if("Integer".equals(type)){
            editor.putInt(key, (Integer)object) ;
        }else if("Boolean".equals(type)){
            editor.putBoolean(key, (Boolean)object) ;
        }else if("Float".equals(type)){
            editor.putFloat(key, (Float) object) ;
        }else if("Long".equals(type)){
            editor.putLong(key, (Long) object) ;
        }

        editor.commit() ;
    }


    /**
     * 方法描述：取值 
     * 方法名称 getParam
     * 传入参数 @param context
     * 传入参数 @param key
     * 传入参数 @param defaultObj
     * @return Object 
     */
    public static  Object getParam(Context context , String key , Object defaultObj ){

        // Dispatch goes by the default's class, so defaultObj must be non-null; asking with an
        // Integer default for a key stored as a String makes getInt throw ClassCastException.
        String type = defaultObj.getClass().getSimpleName() ;
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE) ;

        if ("String".equals(type)){
            return  sharedPreferences.getString(key, (String)defaultObj) ;
        }else if("Integer".equals(type)){
            return  sharedPreferences.getInt(key, (Integer)defaultObj) ;
        }else if("Boolean".equals(type)){
            return  sharedPreferences.getBoolean(key, (Boolean)defaultObj) ;
        }else if("Float".equals(type)){
            return  sharedPreferences.getFloat(key, (Float)defaultObj) ;
        }else if("Long".equals(type)){
            return  sharedPreferences.getLong(key, (Long)defaultObj) ;
        }


        // Reached only when the default's type is outside the five supported ones.
        return  null ;
    }


    /**
     * 方法描述：清空数据  
     * 方法名称 clear
     * 传入参数 @param context  
     */
    public static  void clear(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE) ;
        SharedPreferences.Editor editor = sharedPreferences.edit() ;
        // Removes every entry in FILE_NAME, including objects saved by setObject.
        editor.clear().commit() ;
    }


    /**
     * 方法描述：清空指定的属性 
     * 方法名称 clearAll
     * 传入参数 @param context  
     */
    public static void clearAll(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE) ;
        SharedPreferences.Editor editor = sharedPreferences.edit() ;
        // Removes only the one fixed literal key, leaving every other entry in FILE_NAME in place.
        editor.remove("定义的键名").commit() ;
    }

    public static void saveSearchHistory(Context context, String search) {
        SharedPreferences mPreferences = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Null or empty searches return before anything is read or written.
        if(TextUtils.isEmpty(search)){
            return ;
        }
        String searchHistory = mPreferences.getString(SEARCH_HISTORY, "");
        // split drops trailing empty strings, so stored text "a,b," gives [a, b], while an empty
        // store gives [""] of size 1; the leftover "" is written back as an extra comma that the
        // next split drops again.
        String[] temp = searchHistory.split(",");
        List<String> searchList = new ArrayList<String>(Arrays.asList(temp));
        SharedPreferences.Editor editor = mPreferences.edit();
        if (searchList.size() > 0) {
            for (int i = 0; i < searchList.size(); i++) {
                // Only the first equal entry is removed, so searching a term again moves it to the
                // front instead of duplicating it.
                if (search.equals(searchList.get(i))) {
                    searchList.remove(i);
                    break;
                }
            }
            searchList.add(0, search);
            // At most one term was added, so dropping the last (oldest) entry keeps the cap: 20
            // stored terms plus a new one gives 21, and the 21st is removed.
            if (searchList.size() > 20) {
                searchList.remove(searchList.size() - 1);
            }
            StringBuilder strBuffer = new StringBuilder();
            for (int i = 0; i < searchList.size(); i++) {
                // Every term, including the last, gets a trailing comma, which the split on read
                // discards.
                strBuffer.append(searchList.get(i) + ",");
            }
            editor.putString(SEARCH_HISTORY, strBuffer.toString());
            editor.commit();
        } else {
            editor.putString(SEARCH_HISTORY, search + ",");
            editor.commit();
        }

    }

    public static List<String> getSearchHistory(Context context) {
        SharedPreferences mPreferences = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);
        String searchHistory = mPreferences.getString(SEARCH_HISTORY, "");
        String[] temp = searchHistory.split(",");
        List<String> searchList = new ArrayList<String>(Arrays.asList(temp));

        // An empty store splits into one empty string; clearing it lets callers see an empty list
        // instead of one blank entry.
        if (searchList.size() == 1) {
            if (searchList.get(0).equals("")) {
                searchList.clear();
            }
        }
        return searchList;
    }

    /**
     * 清空历史记录
     */
    public static void clearHistorySearch(Context context){
        SharedPreferences mPreferences = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor =mPreferences.edit();
        // Clears the whole PREFERENCE_NAME file, not just the history key.
        editor.clear();
        editor.commit();
    }

    /**
     * Same move-to-front algorithm as saveSearchHistory, but on the SYPREFERENCE_NAME file and
     * capped at 8 entries instead of 20.
     */
    public static void saveSearchBusinessHistory(Context context, String search) {
        SharedPreferences mPreferences = context.getSharedPreferences(
                SYPREFERENCE_NAME, Context.MODE_PRIVATE);
        if(TextUtils.isEmpty(search)){
            return ;
        }
        String searchHistory = mPreferences.getString(SEARCH_HISTORY, "");
        String[] temp = searchHistory.split(",");
        List<String> searchList = new ArrayList<String>(Arrays.asList(temp));
        SharedPreferences.Editor editor = mPreferences.edit();
        if (searchList.size() > 0) {
            for (int i = 0; i < searchList.size(); i++) {
                if (search.equals(searchList.get(i))) {
                    searchList.remove(i);
                    break;
                }
            }
            searchList.add(0, search);
            if (searchList.size() > 8) {
                searchList.remove(searchList.size() - 1);
            }
            StringBuilder strBuffer = new StringBuilder();
            for (int i = 0; i < searchList.size(); i++) {
                strBuffer.append(searchList.get(i) + ",");
            }
            editor.putString(SEARCH_HISTORY, strBuffer.toString());
            editor.commit();
        } else {
            editor.putString(SEARCH_HISTORY, search + ",");
            editor.commit();
        }

    }

    /**
     * Mirrors getSearchHistory for the SYPREFERENCE_NAME list, including the empty-store check.
     */
    public static List<String> getSearchBusinessHistory(Context context) {
        SharedPreferences mPreferences = context.getSharedPreferences(
                SYPREFERENCE_NAME, Context.MODE_PRIVATE);
        String searchHistory = mPreferences.getString(SEARCH_HISTORY, "");
        String[] temp = searchHistory.split(",");
        List<String> searchList = new ArrayList<String>(Arrays.asList(temp));

        if (searchList.size() == 1) {
            if (searchList.get(0).equals("")) {
                searchList.clear();
            }
        }
        return searchList;
    }

    /**
     * 清空历史记录
     */
    public static void clearHistoryBusinessSearch(Context context){
        SharedPreferences mPreferences = context.getSharedPreferences(
                SYPREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor =mPreferences.edit();
        // Clears the whole SYPREFERENCE_NAME file.
        editor.clear();
        editor.commit();
    }

    @SuppressWarnings("unused")
    public static void setObject(Context context,String key, Object object) {
        SharedPreferences shared = context.getSharedPreferences(FILE_NAME,
                context.MODE_PRIVATE);
        ObjectOutputStream oos = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            oos = new ObjectOutputStream(baos);
            // The object and everything it references must be Serializable; otherwise writeObject
            // throws NotSerializableException, an IOException, which is only logged, and nothing
            // is stored.
            oos.writeObject(object);
            // Base64 turns the binary stream into text that putString can hold; DEFAULT inserts
            // line breaks, which Base64.decode accepts.
            String object_Base64 = new String(Base64.encode(baos.toByteArray(),
                    Base64.DEFAULT));
            SharedPreferences.Editor edit = shared.edit();
            edit.putString(key, object_Base64);
            edit.commit();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                baos.close();
                if (oos != null) {
                    oos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    @SuppressWarnings("unused")
    public static <T> T getObject(Context context, String key) {
        SharedPreferences shared = context.getSharedPreferences(FILE_NAME,
                context.MODE_PRIVATE);
        // A missing key skips all stream work and returns null.
        if (shared.contains(key)) {
            ObjectInputStream ois = null;
            ByteArrayInputStream bais = null;
            try {
                String productBase64 = shared.getString(key, null);
                // 读取字节
                byte[] base64 = Base64.decode(productBase64,
                        Base64.DEFAULT);
                // The cast to T is unchecked, so a type mismatch surfaces only where the caller
                // uses the result; any caught read failure falls through to return null.
                bais = new ByteArrayInputStream(base64);
                // 封装到流
                ois = new ObjectInputStream(bais);
                // 获取对象
                return (T) ois.readObject();
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (bais != null) {
                        bais.close();
                    }
                    if (ois != null) {
                        ois.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Returned for a missing key and after any caught deserialization failure.
        return null;
    }
}
