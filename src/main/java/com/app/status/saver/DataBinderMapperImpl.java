package com.app.status.saver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.status.saver.databinding.ItemAddStickerBindingImpl;
import com.app.status.saver.databinding.ItemAudioStatusBindingImpl;
import com.app.status.saver.databinding.ItemChatBindingImpl;
import com.app.status.saver.databinding.ItemCreateStickerBindingImpl;
import com.app.status.saver.databinding.ItemDirectChatUsersBindingImpl;
import com.app.status.saver.databinding.ItemEmojisBindingImpl;
import com.app.status.saver.databinding.ItemMainRecyclerBindingImpl;
import com.app.status.saver.databinding.ItemNewStatusBindingImpl;
import com.app.status.saver.databinding.ItemRecoveredChatListBindingImpl;
import com.app.status.saver.databinding.ItemSavedStatusBindingImpl;
import com.app.status.saver.databinding.ItemStatusViewerAdapterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and "layout/<name>_0" root tags to binding classes. collectDependencies
 * reaches bindings from other modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMADDSTICKER = 1;

  private static final int LAYOUT_ITEMAUDIOSTATUS = 2;

  private static final int LAYOUT_ITEMCHAT = 3;

  private static final int LAYOUT_ITEMCREATESTICKER = 4;

  private static final int LAYOUT_ITEMDIRECTCHATUSERS = 5;

  private static final int LAYOUT_ITEMEMOJIS = 6;

  private static final int LAYOUT_ITEMMAINRECYCLER = 7;

  private static final int LAYOUT_ITEMNEWSTATUS = 8;

  private static final int LAYOUT_ITEMRECOVEREDCHATLIST = 9;

  private static final int LAYOUT_ITEMSAVEDSTATUS = 10;

  private static final int LAYOUT_ITEMSTATUSVIEWERADAPTER = 11;

  /**
   * Turns large resource ids into the dense local ids 1..11 used by the switch. SparseIntArray.get
   * returns 0 for an absent key, so 0 must never be a local id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_sticker, LAYOUT_ITEMADDSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_status, LAYOUT_ITEMAUDIOSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_sticker, LAYOUT_ITEMCREATESTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_direct_chat_users, LAYOUT_ITEMDIRECTCHATUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emojis, LAYOUT_ITEMEMOJIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_recycler, LAYOUT_ITEMMAINRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_status, LAYOUT_ITEMNEWSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recovered_chat_list, LAYOUT_ITEMRECOVEREDCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_status, LAYOUT_ITEMSAVEDSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_status_viewer_adapter, LAYOUT_ITEMSTATUSVIEWERADAPTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids read as 0, skip this block and end in null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is a hard error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMADDSTICKER: {
          // The tag must equal this exact string. Any other tag on a known layout throws rather
          // than returning null.
          if("layout/item_add_sticker_0".equals(tag)) {
            return new ItemAddStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOSTATUS: {
          if("layout/item_audio_status_0".equals(tag)) {
            return new ItemAudioStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAT: {
          if("layout/item_chat_0".equals(tag)) {
            return new ItemChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATESTICKER: {
          if("layout/item_create_sticker_0".equals(tag)) {
            return new ItemCreateStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIRECTCHATUSERS: {
          if("layout/item_direct_chat_users_0".equals(tag)) {
            return new ItemDirectChatUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_direct_chat_users is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMOJIS: {
          if("layout/item_emojis_0".equals(tag)) {
            return new ItemEmojisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emojis is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINRECYCLER: {
          if("layout/item_main_recycler_0".equals(tag)) {
            return new ItemMainRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSTATUS: {
          if("layout/item_new_status_0".equals(tag)) {
            return new ItemNewStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOVEREDCHATLIST: {
          if("layout/item_recovered_chat_list_0".equals(tag)) {
            return new ItemRecoveredChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recovered_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDSTATUS: {
          if("layout/item_saved_status_0".equals(tag)) {
            return new ItemSavedStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATUSVIEWERADAPTER: {
          if("layout/item_status_viewer_adapter_0".equals(tag)) {
            return new ItemStatusViewerAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_status_viewer_adapter is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only views[0] is checked for a tag. No case builds a binding here, so every path returns
    // null, even for known layouts.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unregistered tag both yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps unboxing from throwing for an absent key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0..5 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Also registers the library's base adapters mapper, so the bindings it knows resolve through
    // this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys and names must stay in step with the BR constants. The capacity is the entry count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "chat");
      sKeys.put(2, "chatHistory");
      sKeys.put(3, "emoji");
      sKeys.put(4, "file");
      sKeys.put(5, "status");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each tag must map to the same layout that INTERNAL_LAYOUT_ID_LOOKUP and the switch pair it
     * with. A mismatch makes getLayoutId and getDataBinder disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/item_add_sticker_0", R.layout.item_add_sticker);
      sKeys.put("layout/item_audio_status_0", R.layout.item_audio_status);
      sKeys.put("layout/item_chat_0", R.layout.item_chat);
      sKeys.put("layout/item_create_sticker_0", R.layout.item_create_sticker);
      sKeys.put("layout/item_direct_chat_users_0", R.layout.item_direct_chat_users);
      sKeys.put("layout/item_emojis_0", R.layout.item_emojis);
      sKeys.put("layout/item_main_recycler_0", R.layout.item_main_recycler);
      sKeys.put("layout/item_new_status_0", R.layout.item_new_status);
      sKeys.put("layout/item_recovered_chat_list_0", R.layout.item_recovered_chat_list);
      sKeys.put("layout/item_saved_status_0", R.layout.item_saved_status);
      sKeys.put("layout/item_status_viewer_adapter_0", R.layout.item_status_viewer_adapter);
    }
  }
}
