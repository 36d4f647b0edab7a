// Stand-in for a Glide marker interface.
package com.bumptech.glide.manager;

public interface n_2 {
}
