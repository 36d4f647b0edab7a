// Stand-in for Glide RequestManagerRetriever.
package com.bumptech.glide.manager;

public class RequestManagerRetriever {
}
