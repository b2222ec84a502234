/*
 * Maps completion tasks to the four leaf slots in two variants; the login variant puts LOGIN where
 * the default puts WALK. getOrder returns a fixed task sequence. indexOf and typeAt convert
 * between a task and its slot index, using forward maps and reverse SparseArrays that the static
 * block builds from them.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves;

import android.util.SparseArray;

import java.util.EnumMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.model.HomeSummary.CompletionTask;

final class LeafMapping {
  private static final CompletionTask[] defaultOrder;
  private static final CompletionTask[] loginOrder;

  private static final Map<CompletionTask, Integer> indexByType;
  private static final SparseArray<CompletionTask> typeByIndex;

  private static final Map<CompletionTask, Integer> loginIndexByType;
  private static final SparseArray<CompletionTask> loginTypeByIndex;

  static {
    // These sequences list tasks in a different order from the slot indices assigned below; for
    // example, EAT comes first here but has index 1.
    defaultOrder = new CompletionTask[] {
            CompletionTask.EAT, CompletionTask.CREATE, CompletionTask.LEARN, CompletionTask.WALK
    };
    loginOrder = new CompletionTask[] {
            CompletionTask.EAT, CompletionTask.CREATE, CompletionTask.LEARN, CompletionTask.LOGIN
    };

    indexByType = new EnumMap<>(CompletionTask.class);
    typeByIndex = new SparseArray<>();
    indexByType.put(CompletionTask.CREATE, 0);
    indexByType.put(CompletionTask.EAT, 1);
    indexByType.put(CompletionTask.WALK, 2);
    indexByType.put(CompletionTask.LEARN, 3);

    // The reverse lookup is derived from the forward map, so the two agree as long as each index
    // is used once.
    for (Map.Entry<CompletionTask, Integer> pair : indexByType.entrySet()) {
      CompletionTask type = pair.getKey();
      int index = pair.getValue();

      typeByIndex.put(index, type);
    }

    loginIndexByType = new EnumMap<>(CompletionTask.class);
    loginTypeByIndex = new SparseArray<>();
    loginIndexByType.put(CompletionTask.CREATE, 0);
    loginIndexByType.put(CompletionTask.EAT, 1);
    loginIndexByType.put(CompletionTask.LOGIN, 2);
    loginIndexByType.put(CompletionTask.LEARN, 3);

    for (Map.Entry<CompletionTask, Integer> pair : loginIndexByType.entrySet()) {
      CompletionTask type = pair.getKey();
      int index = pair.getValue();

      loginTypeByIndex.put(index, type);
    }
  }

  static CompletionTask[] getOrder(boolean login) {
    return login ? loginOrder : defaultOrder;
  }

  static int indexOf(boolean login, CompletionTask type) {
    Integer index = login ? loginIndexByType.get(type) : indexByType.get(type);
    // Unmapped types fall back to slot 0, so indexOf(false, LOGIN) returns the same 0 as CREATE.
    return index == null ? 0 : index;
  }

  static CompletionTask typeAt(boolean login, int index) {
    // SparseArray.get returns null for an index with no entry, such as 4 or -1.
    return login ? loginTypeByIndex.get(index) : typeByIndex.get(index);
  }
}
