/*
 * Copies the book_id extra into bookId, or 0 when it is absent, before ActivityPayYear's own
 * onCreate runs.
 */
package com.velnomex.manhua.pay;

import android.os.Bundle;

/**
 * The read card offered over a locked chapter (ReaderNavigator.openReadCard): the read-card page,
 * ActivityPayYear, in a translucent window over the reader. The reader names the book "book_id".
 */
public class ReadCardHalfActivity extends ActivityPayYear {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, so the bookId extra is already present when the
        // parent's onCreate starts.
        getIntent().putExtra("bookId", getIntent().getIntExtra("book_id", 0));
        super.onCreate(savedInstanceState);
    }
}
