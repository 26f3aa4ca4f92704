package app.options;

import engine.Resource;

public interface EncoderProvider<T> extends Encoder<Resource<T>> {
  /**
   * The encoder returned may depend on the given options.
   */
  com.bumptech.glide.load.c_2 getEncoder(Options options);
}
