/*
 * Glide encoder for Resource<T> that also chooses an EncodeStrategy from a given Options.
 */
package app.options;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.Resource;

public interface EncoderProvider<T> extends Encoder<Resource<T>> {
  EncodeStrategy getEncoder(Options options);
}
