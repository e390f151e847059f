/*
 * Lazily obtains a view model through a SharedStateHolder built from the dispatcher's store, a q7
 * factory and creation extras, and caches it in a volatile field. Double-checked locking on a
 * private lock object lets only one thread at a time run the creation, and once the field is set,
 * later calls return it without taking the lock.
 */
package unnamed;

public final class LazyViewModel implements ValueProvider {
   public volatile hd0 viewModel;
   public final Dispatcher storeOwner;
   public final Dispatcher owner;
   public final Object lock = new Object();

   public LazyViewModel(Dispatcher storeOwner) {
      this.storeOwner = storeOwner;
      owner = storeOwner;
   }

   @Override
   public final Object getValue() {
      if (viewModel == null) {
         Object monitor = lock;
         synchronized (monitor) {
            // Checked again inside the lock because another thread may have filled the field while
            // this one was waiting.
            if (viewModel == null) {
               Dispatcher currentStoreOwner = storeOwner;
               Dispatcher currentOwner = owner;
               q7 factory = new q7(currentOwner, 0);
               currentStoreOwner.getClass();
               ng3 store = currentStoreOwner.getStore();
               la0 extras = TimeFormatter.creationExtras(currentStoreOwner);
               extras.getClass();
               SharedStateHolder provider = new SharedStateHolder(store, factory, extras);
               TypeHolder type = sk2.a(s7.class);
               String typeName = type.qualifiedName();
               if (typeName == null) {
                  throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
               }

               String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + typeName;
               viewModel = ((s7) provider.getOrCreate(type, key)).b;
            }
         }
      }

      return viewModel;
   }
}
