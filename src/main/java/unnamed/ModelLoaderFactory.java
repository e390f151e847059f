/*
 * One loader handles three model kinds chosen by kind: 0 for byte arrays, 1 for data-URI strings
 * and any other value for files. arg carries the matching helper, which buildLoad casts to
 * ByteConverter, DataUriDecoder or FileOpener.
 */
package unnamed;

import java.io.File;

public final class ModelLoaderFactory implements ModelDataLoader {
    public final int kind;
    public final Object arg;

    public ModelLoaderFactory(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final boolean accepts(Object model) {
        switch (kind) {
            case 0:
                byte[] bytes = (byte[]) model;
                return true;
            case 1:
                return model.toString().startsWith("data:image");
            default:
                File file = (File) model;
                return true;
        }
    }

    @Override
    public final LoadRequest buildLoad(Object model, int width, int height, CacheOptions options) {
        switch (kind) {
            case 0:
                byte[] bytes = (byte[]) model;
                return new LoadRequest(new ModelKey(bytes), new BufferFetcher(1, bytes, (ByteConverter) this.arg));
            case 1:
                return new LoadRequest(new ModelKey(model), new BufferFetcher(model.toString(), (DataUriDecoder) this.arg));
            default:
                File file = (File) model;
                return new LoadRequest(new ModelKey(file), new FileFetcher(file, (FileOpener) this.arg, 0));
        }
    }
}
