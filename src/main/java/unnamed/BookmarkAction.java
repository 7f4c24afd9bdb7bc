package unnamed;

import com.google.protobuf.micro.Internal;

// MessagingService switches on the ordinal: 0 the whole list, 1 and 3 one item to apply, 2 one item
// to drop.
public enum BookmarkAction implements Internal.EnumMicro {
  GET_BOOKMARKS(1),
  ADD_BOOKMARK(2),
  REMOVE_BOOKMARK(3),
  UPDATE_BOOKMARK(4);

  public final int value;

  BookmarkAction(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  /** Null for a number this enum does not know. */
  public static BookmarkAction fromValue(int value) {
    for (BookmarkAction e : values()) {
      if (e.value == value) {
        return e;
      }
    }
    return null;
  }
}
